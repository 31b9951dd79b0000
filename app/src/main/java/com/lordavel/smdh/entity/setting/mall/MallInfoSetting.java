/*
 * Holds the shop-profile part of a per-enterprise settings row. MyBatis-Plus maps it to table
 * pf_shop_setting by enterprise_id, and Jackson and Swagger annotations shape how it appears over
 * the API. Only enterpriseId, shopName, secondDomain, shopIntroduce and imageId are columns. icp,
 * attachmentId and logo live only on the object, so other code must fill or read them. equals,
 * hashCode and toString cover all eight fields, persisted or not, and equals is guarded by
 * canEqual.
 */
package com.lordavel.smdh.entity.setting.mall;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.lordavel.smdh.entity.image.ImageInfo;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * MallOrderSetting maps the same table, so the two classes share one row per enterprise key and
 * each sees only its own columns.
 */
@TableName("pf_shop_setting")
public class MallInfoSetting implements Serializable {

    @JsonIgnore
    @TableId(value = "enterprise_id")
    private String enterpriseId;


    @TableField(value = "shop_name")
    @ApiModelProperty(value = "商城名称")
    private String shopName;

    @ApiModelProperty(value = "二级域名")
    @TableField(value = "second_domain")
    private String secondDomain;

    @ApiModelProperty(value = "商城介绍")
    @TableField(value = "shop_introduce")
    private String shopIntroduce;

    /**
     * exist = false tells MyBatis-Plus there is no such column, so the value is never selected,
     * inserted or updated and stays null after a load unless code sets it.
     */
    @TableField(exist = false)
    private String icp;

    /**
     * Also not a column; it exists only on the object, and nothing in this class relates it to
     * imageId.
     */
    @ApiModelProperty(value = "图片临时表ID")
    @TableField(exist = false)
    private String attachmentId;

    /**
     * The only image reference stored in the row; this class does not fill logo from it.
     */
    @TableField(value = "image_id")
    private String imageId;

    /**
     * Object-only image, outside the table; it takes part in equals, hashCode and toString through
     * ImageInfo's own methods.
     */
    @TableField(exist = false)
    @ApiModelProperty(value = "logo图片")
    private ImageInfo logo;

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getSecondDomain() {
        return secondDomain;
    }

    public String getShopIntroduce() {
        return shopIntroduce;
    }

    public String getIcp() {
        return icp;
    }

    public String getAttachmentId() {
        return attachmentId;
    }

    public String getImageId() {
        return imageId;
    }

    public ImageInfo getLogo() {
        return logo;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSecondDomain(String secondDomain) {
        this.secondDomain = secondDomain;
    }

    public void setShopIntroduce(String shopIntroduce) {
        this.shopIntroduce = shopIntroduce;
    }

    public void setIcp(String icp) {
        this.icp = icp;
    }

    public void setAttachmentId(String attachmentId) {
        this.attachmentId = attachmentId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setLogo(ImageInfo logo) {
        this.logo = logo;
    }

    /**
     * Compares all eight fields, including the three that are not columns. Two objects loaded from
     * the same row can therefore be unequal once one of them has icp, attachmentId or logo set. A
     * null field matches only null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MallInfoSetting)) return false;
        final MallInfoSetting other = (MallInfoSetting) o;
        // Asking the other object's canEqual keeps equality symmetric: a subclass that overrides
        // canEqual to reject this type makes both a.equals(b) and b.equals(a) false.
        if (!other.canEqual((Object) this)) return false;
        final Object this$enterpriseId = this.getEnterpriseId();
        final Object other$enterpriseId = other.getEnterpriseId();
        if (this$enterpriseId == null ? other$enterpriseId != null : !this$enterpriseId.equals(other$enterpriseId))
            return false;
        final Object this$shopName = this.getShopName();
        final Object other$shopName = other.getShopName();
        if (this$shopName == null ? other$shopName != null : !this$shopName.equals(other$shopName)) return false;
        final Object this$secondDomain = this.getSecondDomain();
        final Object other$secondDomain = other.getSecondDomain();
        if (this$secondDomain == null ? other$secondDomain != null : !this$secondDomain.equals(other$secondDomain))
            return false;
        final Object this$shopIntroduce = this.getShopIntroduce();
        final Object other$shopIntroduce = other.getShopIntroduce();
        if (this$shopIntroduce == null ? other$shopIntroduce != null : !this$shopIntroduce.equals(other$shopIntroduce))
            return false;
        final Object this$icp = this.getIcp();
        final Object other$icp = other.getIcp();
        if (this$icp == null ? other$icp != null : !this$icp.equals(other$icp)) return false;
        final Object this$attachmentId = this.getAttachmentId();
        final Object other$attachmentId = other.getAttachmentId();
        if (this$attachmentId == null ? other$attachmentId != null : !this$attachmentId.equals(other$attachmentId))
            return false;
        final Object this$imageId = this.getImageId();
        final Object other$imageId = other.getImageId();
        if (this$imageId == null ? other$imageId != null : !this$imageId.equals(other$imageId)) return false;
        final Object this$logo = this.getLogo();
        final Object other$logo = other.getLogo();
        if (this$logo == null ? other$logo != null : !this$logo.equals(other$logo)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof MallInfoSetting;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result * 59 + fieldHash, using 43 for null. With enterpriseId
        // and shopName both null, the first two steps give 1*59+43 = 102 and 102*59+43 = 6061.
        // Overflow wraps silently as plain int arithmetic.
        final int PRIME = 59;
        int result = 1;
        final Object $enterpriseId = this.getEnterpriseId();
        result = result * PRIME + ($enterpriseId == null ? 43 : $enterpriseId.hashCode());
        final Object $shopName = this.getShopName();
        result = result * PRIME + ($shopName == null ? 43 : $shopName.hashCode());
        final Object $secondDomain = this.getSecondDomain();
        result = result * PRIME + ($secondDomain == null ? 43 : $secondDomain.hashCode());
        final Object $shopIntroduce = this.getShopIntroduce();
        result = result * PRIME + ($shopIntroduce == null ? 43 : $shopIntroduce.hashCode());
        final Object $icp = this.getIcp();
        result = result * PRIME + ($icp == null ? 43 : $icp.hashCode());
        final Object $attachmentId = this.getAttachmentId();
        result = result * PRIME + ($attachmentId == null ? 43 : $attachmentId.hashCode());
        final Object $imageId = this.getImageId();
        result = result * PRIME + ($imageId == null ? 43 : $imageId.hashCode());
        final Object $logo = this.getLogo();
        result = result * PRIME + ($logo == null ? 43 : $logo.hashCode());
        return result;
    }

    /**
     * Prints every field, including the non-column ones; logo appears through ImageInfo.toString,
     * or as null.
     */
    @Override
    public String toString() {
        return "MallInfoSetting(enterpriseId=" + this.getEnterpriseId() + ", shopName=" + this.getShopName() + ", secondDomain=" + this.getSecondDomain() + ", shopIntroduce=" + this.getShopIntroduce() + ", icp=" + this.getIcp() + ", attachmentId=" + this.getAttachmentId() + ", imageId=" + this.getImageId() + ", logo=" + this.getLogo() + ")";
    }

}
