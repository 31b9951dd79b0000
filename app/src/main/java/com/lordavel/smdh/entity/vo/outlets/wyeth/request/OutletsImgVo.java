/*
 * Serializable entry that ties one store image to its store, its image type and its sort position.
 */
package com.lordavel.smdh.entity.vo.outlets.wyeth.request;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * @ClassName OutletsImgVo功能描述 门店图片
 */

@Data
public class OutletsImgVo implements Serializable{
    /**
     * Filled when a newly uploaded image is being added; imageId takes its place when an existing
     * image is being changed.
     */
    @ApiModelProperty(value = "临时图片id【新增】")
    private Integer tempImageId;

    @ApiModelProperty(value = "图片id【修改】")
    private Integer imageId;

    @ApiModelProperty(value = "门店ID")
    private Integer outletsId;

    @ApiModelProperty(value = "图片类型 1-营业执照 2-店内照片 3-店外照片")
    private Integer imageType;

    @ApiModelProperty(value = "排序")
    private Integer sort;
}
