/*
 * Maps the reservation form settings stored in the same pf_shop_setting row, keyed by
 * enterprise_id, that MallSmsNotifySetting reads: two Integer status codes for the address and
 * remark inputs, plus a stored imageIds string. The existing field comments define each status as
 * 0 hidden, 1 shown and optional, 2 shown and required, and both start at 0. head and infoList are
 * not columns, so MyBatis-Plus never fills them, and code has to set them through their setters;
 * unlike imageIds they are included in JSON. equals, hashCode and toString cover all six fields.
 */
package com.lordavel.smdh.entity.setting.mall;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.lordavel.smdh.entity.image.ImageInfo;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 *    商城端相关订阅设置
 * </p>
 */
@TableName("pf_shop_setting")
public class MallSubscribeSetting implements Serializable{

	/**
	 * Primary key, hidden from JSON, so it is only set in code through setEnterpriseId.
	 */
	@JsonIgnore
	@TableId(value="enterprise_id")
	private String enterpriseId;
	
	/** <p>登记预约地址输入框状态(0：不显示，1：显示选填，2：显示必填)</p> */
	@TableField(value="address_status")
	@ApiModelProperty(value="登记预约地址输入框状态(0：不显示，1：显示选填，2：显示必填)")
	private Integer addressStatus=0;
	
	/** <p>登记预约备注输入框状态(0：不显示，1：显示选填，2：显示必填)</p> */
	@TableField(value="remarks_status")
	@ApiModelProperty(value="登记预约备注输入框状态(0：不显示，1：显示选填，2：显示必填)")
	private Integer remarksStatus=0;
	
	/** <p>图片ID</p> */
	@TableField(value="image_ids")
    @JsonIgnore
	private String imageIds;
	
	/** <p>头部图片信息</p> */
	@TableField(exist=false)
	private ImageInfo head;

	/** <p>图片信息列表</p> */
	@TableField(exist=false)
	private List<ImageInfo> infoList;
	

	public String getEnterpriseId() {
		return enterpriseId;
	}



	public Integer getAddressStatus() {
		return addressStatus;
	}



	public Integer getRemarksStatus() {
		return remarksStatus;
	}



	/**
	 * Returns the raw column text, which JSON never shows; this class does not parse it or link it
	 * to head or infoList.
	 */
	public String getImageIds() {
		return imageIds;
	}



	/**
	 * Null unless setHead was called, because the field is not a column.
	 */
	public ImageInfo getHead() {
		return head;
	}



	/**
	 * Null unless setInfoList was called; the getter returns the stored list itself, not a copy.
	 */
	public List<ImageInfo> getInfoList() {
		return infoList;
	}



	public void setEnterpriseId(String enterpriseId) {
		this.enterpriseId = enterpriseId;
	}



	public void setAddressStatus(Integer addressStatus) {
		this.addressStatus = addressStatus;
	}



	public void setRemarksStatus(Integer remarksStatus) {
		this.remarksStatus = remarksStatus;
	}



	public void setImageIds(String imageIds) {
		this.imageIds = imageIds;
	}



	public void setHead(ImageInfo head) {
		this.head = head;
	}



	public void setInfoList(List<ImageInfo> infoList) {
		this.infoList = infoList;
	}



	/**
	 * Compares all six fields null-safely; infoList uses List.equals, which for standard lists
	 * needs the same elements in the same order, and head uses whatever equals ImageInfo defines.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof MallSubscribeSetting)) {
			return false;
		}
		final MallSubscribeSetting other = (MallSubscribeSetting) o;
		if (!other.canEqual((Object) this)) {
			return false;
		}
		final Object this$enterpriseId = this.getEnterpriseId();
		final Object other$enterpriseId = other.getEnterpriseId();
		if (this$enterpriseId == null ? other$enterpriseId != null : !this$enterpriseId.equals(other$enterpriseId)) {
			return false;
		}
		final Object this$addressStatus = this.getAddressStatus();
		final Object other$addressStatus = other.getAddressStatus();
		if (this$addressStatus == null ? other$addressStatus != null
				: !this$addressStatus.equals(other$addressStatus)) {
			return false;
		}
		final Object this$remarksStatus = this.getRemarksStatus();
		final Object other$remarksStatus = other.getRemarksStatus();
		if (this$remarksStatus == null ? other$remarksStatus != null
				: !this$remarksStatus.equals(other$remarksStatus)) {
			return false;
		}
		final Object this$imageIds = this.getImageIds();
		final Object other$imageIds = other.getImageIds();
		if (this$imageIds == null ? other$imageIds != null : !this$imageIds.equals(other$imageIds)) {
			return false;
		}
		final Object this$head = this.getHead();
		final Object other$head = other.getHead();
		if (this$head == null ? other$head != null : !this$head.equals(other$head)) {
			return false;
		}
		final Object this$infoList = this.getInfoList();
		final Object other$infoList = other.getInfoList();
		if (this$infoList == null ? other$infoList != null : !this$infoList.equals(other$infoList)) {
			return false;
		}
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof MallSubscribeSetting;
	}

	/**
	 * Same fold as the other setting class, result = result * 59 + (hash or 43 for null); for a
	 * new object the steps are 102, 6018, 355062, 20948701, 1235973402, and the last step wraps to
	 * -92013271.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $enterpriseId = this.getEnterpriseId();
		result = result * 59 + ($enterpriseId == null ? 43 : $enterpriseId.hashCode());
		final Object $addressStatus = this.getAddressStatus();
		result = result * 59 + ($addressStatus == null ? 43 : $addressStatus.hashCode());
		final Object $remarksStatus = this.getRemarksStatus();
		result = result * 59 + ($remarksStatus == null ? 43 : $remarksStatus.hashCode());
		final Object $imageIds = this.getImageIds();
		result = result * 59 + ($imageIds == null ? 43 : $imageIds.hashCode());
		final Object $head = this.getHead();
		result = result * 59 + ($head == null ? 43 : $head.hashCode());
		final Object $infoList = this.getInfoList();
		result = result * 59 + ($infoList == null ? 43 : $infoList.hashCode());
		return result;
	}

	/**
	 * Embeds head and infoList through their own toString, so the output grows with the image
	 * list.
	 */
	@Override
	public String toString() {
		return "MallSubscribeSetting(enterpriseId=" + this.getEnterpriseId() + ", addressStatus="
				+ this.getAddressStatus() + ", remarksStatus=" + this.getRemarksStatus() + ", imageIds="
				+ this.getImageIds() + ", head=" + this.getHead() + ", infoList=" + this.getInfoList() + ")";
	}

}
