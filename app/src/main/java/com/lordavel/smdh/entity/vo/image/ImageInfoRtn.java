/*
 * Holds one image's ID, flags and addresses for responses; Lombok writes the accessors except the
 * three address getters, which consult OSSUrl on each call.
 */
package com.lordavel.smdh.entity.vo.image;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class ImageInfoRtn {
	
	@ApiModelProperty(value = "图片ID")
	private String id;
	@ApiModelProperty(value = "图片地址")
	private String url;
	
	@ApiModelProperty(value = "原图图片地址")
	private String originalUrl;

	@ApiModelProperty(value = "高清图片地址")
	private String highUrl;
	
	@ApiModelProperty(value = "是否主图")
	private String isCover;

	private String garment;

	/**
	 * Copied when the object is built, so later changes to OSSUrl.cloudLocation miss existing
	 * objects, unlike mall, which is read on every call.
	 */
	@ApiModelProperty(value = "云地址前缀")
	private String cloudLocation = OSSUrl.cloudLocation;

	// In mall mode the stored path is prefixed with the cloud location on read
	public String getUrl() {
		// A null path stays null rather than becoming the bare prefix.
		if(OSSUrl.mall && url != null) {
			return cloudLocation + url;
		}
		return url;
	}

	public String getOriginalUrl() {
		if(OSSUrl.mall && originalUrl != null) {
			return cloudLocation + originalUrl;
		}
		return originalUrl;
	}

	public String getHighUrl() {
		if(OSSUrl.mall && highUrl != null) {
			return cloudLocation + highUrl;
		}
		return highUrl;
	}

	
	
}
