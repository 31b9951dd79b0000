/*
 * Describes one enterprise's mall footer settings: an email, a phone number, a working-hours memo,
 * and lists of image and text elements. The enterprise constructor fills the two lists with a
 * fixed skeleton of empty BottomElement instances, which SystemSetting serializes as the default
 * bottom section. Setters return this so that calls can be chained. equals and hashCode compare
 * every field, including both lists.
 */
package com.lordavel.smdh.entity.setting.bottom;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

@TableName(value = "pf_mall_bottom")
@ApiModel(value = "商城底部设置信息")
public class BottomSetting {
    @ApiModelProperty("企业id")
    private String enterpriseId;

    @ApiModelProperty("客服邮箱")
    private String email;

    @ApiModelProperty("服务热线")
    private String phoneNumber;

    @ApiModelProperty("工作时间")
    private String workDateMemo;

    /**
     * This is not a column of pf_mall_bottom, but fastjson still serializes it through getImages,
     * so the list travels inside SystemSetting's bottom JSON.
     */
    @ApiModelProperty("图片列表")
    @TableField(exist = false)
    private List<BottomElement> images;

    /**
     * Two levels deep: each top element carries its own child elements through setList, as the
     * constructor builds them.
     */
    @ApiModelProperty("正文列表")
    @TableField(exist = false)
    private List<BottomElement> contents;

    /**
     * Builds the default layout of three empty image slots and two content groups of five empty
     * children each, fifteen BottomElement instances in all (3 + 2 + 2 × 5); the email, phone
     * number and memo stay null.
     */
    public BottomSetting(String enterpriseId) {
        this.enterpriseId = enterpriseId;
        BottomElement image = new BottomElement();
        BottomElement image2 = new BottomElement();
        BottomElement image3 = new BottomElement();
        List<BottomElement> elementImages = new ArrayList<>();
        elementImages.add(image);
        elementImages.add(image2);
        elementImages.add(image3);

        List<BottomElement> elementContents = new ArrayList<>();
        BottomElement contentTitle1 = new BottomElement();
        BottomElement contentTitle2 = new BottomElement();

        List<BottomElement> content1 = new ArrayList<>();
        List<BottomElement> content2 = new ArrayList<>();

        // Filling both groups in one loop keeps them the same size; changing the bound 5 changes
        // both groups.
        for (int i = 0; i < 5; i++) {
            content1.add(new BottomElement());
            content2.add(new BottomElement());
        }

        contentTitle1.setList(content1);
        contentTitle2.setList(content2);

        elementContents.add(contentTitle1);
        elementContents.add(contentTitle2);
        this.images = elementImages;
        this.contents = elementContents;
    }

    /**
     * Compares field by field; images and contents use List.equals, so two settings match only if
     * their elements match in order under BottomElement's equals.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BottomSetting)) return false;
        final BottomSetting other = (BottomSetting) o;
        if (!other.canEqual(this)) return false;
        final Object this$enterpriseId = this.getEnterpriseId();
        final Object other$enterpriseId = other.getEnterpriseId();
        if (this$enterpriseId == null ? other$enterpriseId != null : !this$enterpriseId.equals(other$enterpriseId))
            return false;
        final Object this$email = this.getEmail();
        final Object other$email = other.getEmail();
        if (this$email == null ? other$email != null : !this$email.equals(other$email)) return false;
        final Object this$phoneNumber = this.getPhoneNumber();
        final Object other$phoneNumber = other.getPhoneNumber();
        if (this$phoneNumber == null ? other$phoneNumber != null : !this$phoneNumber.equals(other$phoneNumber))
            return false;
        final Object this$workDateMemo = this.getWorkDateMemo();
        final Object other$workDateMemo = other.getWorkDateMemo();
        if (this$workDateMemo == null ? other$workDateMemo != null : !this$workDateMemo.equals(other$workDateMemo))
            return false;
        final Object this$images = this.getImages();
        final Object other$images = other.getImages();
        if (this$images == null ? other$images != null : !this$images.equals(other$images)) return false;
        final Object this$contents = this.getContents();
        final Object other$contents = other.getContents();
        if (this$contents == null ? other$contents != null : !this$contents.equals(other$contents)) return false;
        return true;
    }

    /**
     * Lets a subclass refuse equality while keeping equals symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof BottomSetting;
    }

    /**
     * Uses the same fold as SystemSetting, result * 59 + hash with 43 for null; a no-arg instance
     * starts at 1 * 59 + 43 = 102 for its null enterpriseId, and list hashes come from
     * BottomElement.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $enterpriseId = this.getEnterpriseId();
        result = result * PRIME + ($enterpriseId == null ? 43 : $enterpriseId.hashCode());
        final Object $email = this.getEmail();
        result = result * PRIME + ($email == null ? 43 : $email.hashCode());
        final Object $phoneNumber = this.getPhoneNumber();
        result = result * PRIME + ($phoneNumber == null ? 43 : $phoneNumber.hashCode());
        final Object $workDateMemo = this.getWorkDateMemo();
        result = result * PRIME + ($workDateMemo == null ? 43 : $workDateMemo.hashCode());
        final Object $images = this.getImages();
        result = result * PRIME + ($images == null ? 43 : $images.hashCode());
        final Object $contents = this.getContents();
        result = result * PRIME + ($contents == null ? 43 : $contents.hashCode());
        return result;
    }

    public String getEnterpriseId() {
        return this.enterpriseId;
    }

    public String getEmail() {
        return this.email;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public String getWorkDateMemo() {
        return this.workDateMemo;
    }

    public List<BottomElement> getImages() {
        return this.images;
    }

    public List<BottomElement> getContents() {
        return this.contents;
    }

    /**
     * Returns this so that calls chain, e.g. new BottomSetting(id).setEmail(e).setPhoneNumber(p).
     */
    public BottomSetting setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
        return this;
    }

    public BottomSetting setEmail(String email) {
        this.email = email;
        return this;
    }

    public BottomSetting setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public BottomSetting setWorkDateMemo(String workDateMemo) {
        this.workDateMemo = workDateMemo;
        return this;
    }

    /**
     * Stores the given list itself, so later changes by the caller show up in this setting.
     */
    public BottomSetting setImages(List<BottomElement> images) {
        this.images = images;
        return this;
    }

    public BottomSetting setContents(List<BottomElement> contents) {
        this.contents = contents;
        return this;
    }

    public String toString() {
        return "BottomSetting(enterpriseId=" + this.getEnterpriseId() + ", email=" + this.getEmail() + ", phoneNumber=" + this.getPhoneNumber() + ", workDateMemo=" + this.getWorkDateMemo() + ", images=" + this.getImages() + ", contents=" + this.getContents() + ")";
    }

    /**
     * Leaves images and contents null, unlike the enterprise constructor, so callers must check
     * them before iterating.
     */
    public BottomSetting() {
    }
}
