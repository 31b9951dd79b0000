/*
 * Holds one enterprise's mall storefront switches as a row of the pf_shop_setting table keyed by
 * enterprise_id. The class is read and written through MyBatis-Plus and exposed as JSON through
 * Jackson. Most settings are Integer flags where 0 means off, alongside a button label, a
 * customer-service link and a goods-sort code. Two template fields live only in memory and JSON
 * and never reach the table. equals, hashCode and toString each walk the same fourteen fields
 * through their getters, so a new field has to be added to all three to keep equality, hashing and
 * printing in step.
 */
package com.lordavel.smdh.entity.setting.mall;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@TableName("pf_shop_setting")
public class MallBaseSetting implements Serializable {

    /**
     * Fixed at 1 so serialized instances stay readable across builds while the field layout stays
     * compatible; changing it makes previously serialized copies fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    @JsonIgnore
    @TableId("enterprise_id")
    private String enterpriseId;

    /**
     * Bound to column open_shop, although the property name, and so its JSON key, is openMall.
     * Like the other switches it starts at 0, so a new instance reads as mall off until it is set.
     * Because the value is non-null, MyBatis-Plus includes it in inserts and by-id updates.
     */
    @TableField("open_shop")
    @ApiModelProperty("开启商城")
    private Integer openMall = 0;

    /**
     * Booking-registration switch; registerButtonName below carries the label for the button that
     * this switch turns on.
     */
    @TableField("open_register")
    @ApiModelProperty("预约登记是否开启")
    private Integer openRegister = 0;

    @TableField("register_button_name")
    @ApiModelProperty("商城预约登记按钮名称")
    private String registerButtonName;

    /**
     * Online customer-service switch, paired with serviceLinkAddress below, which holds the link
     * it points to.
     */
    @TableField("open_customer_service")
    @ApiModelProperty("开启线上客服")
    private Integer openCustomerService = 0;

    @TableField("service_link_address")
    @ApiModelProperty("线上客服连接地址")
    private String serviceLinkAddress;

    /**
     * openWeChatPublicShare binds to column wechat_share, and openWechatSmallShare below binds to
     * small_program_open. The two names differ only in capitalization and carry the same API
     * description, so the column annotation is what tells them apart.
     */
    @TableField("wechat_share")
    @ApiModelProperty("是否开启微信分享商品（0：否，1：是）")
    private Integer openWeChatPublicShare = 0;

    @ApiModelProperty("是否开启微信分享商品（0：否，1：是）")
    @TableField("small_program_open")
    private Integer openWechatSmallShare = 0;

    @TableField("open_classify")
    @ApiModelProperty("是否显示商城商品分类按钮（0：否，1：是）")
    private Integer openClassify = 0;


    @ApiModelProperty("是否显示商城限时活动按钮（0：否，1：是）")
    @TableField("open_activities")
    private Integer openActivities = 0;

    /**
     * openGoodsSort turns the pull-up refresh sort on, and goodsSort picks its order code, from 1
     * for popularity to 5 for price high to low according to its annotation. goodsSort starts at
     * 1, making it the only Integer field here with a non-zero default.
     */
    @TableField("open_goods_sort")
    @ApiModelProperty("APP商城上拉刷新（0：否，1：是）")
    private Integer openGoodsSort = 0;

    @TableField("goods_sort")
    @ApiModelProperty("APP商城上拉刷新排序（1、人气; 2、销量; 3、最新; 4、价格由低到高; 5、价格由高到低）")
    private Integer goodsSort = 1;

    /**
     * exist = false keeps mobileTemplate and pcTemplate out of every statement MyBatis-Plus builds
     * for this entity, so they stay null after a load unless code sets them. They still take part
     * in equals, hashCode and toString.
     */
    @TableField(exist = false)
    private Integer mobileTemplate;

    @TableField(exist = false)
    private Integer pcTemplate;

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public Integer getOpenMall() {
        return openMall;
    }

    public Integer getOpenRegister() {
        return openRegister;
    }

    public String getRegisterButtonName() {
        return registerButtonName;
    }

    public Integer getOpenCustomerService() {
        return openCustomerService;
    }

    public String getServiceLinkAddress() {
        return serviceLinkAddress;
    }

    public Integer getOpenWeChatPublicShare() {
        return openWeChatPublicShare;
    }

    public Integer getOpenWechatSmallShare() {
        return openWechatSmallShare;
    }

    public Integer getOpenClassify() {
        return openClassify;
    }

    public Integer getOpenActivities() {
        return openActivities;
    }

    public Integer getOpenGoodsSort() {
        return openGoodsSort;
    }

    public Integer getGoodsSort() {
        return goodsSort;
    }

    public Integer getMobileTemplate() {
        return mobileTemplate;
    }

    public Integer getPcTemplate() {
        return pcTemplate;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setOpenMall(Integer openMall) {
        this.openMall = openMall;
    }

    public void setOpenRegister(Integer openRegister) {
        this.openRegister = openRegister;
    }

    public void setRegisterButtonName(String registerButtonName) {
        this.registerButtonName = registerButtonName;
    }

    public void setOpenCustomerService(Integer openCustomerService) {
        this.openCustomerService = openCustomerService;
    }

    public void setServiceLinkAddress(String serviceLinkAddress) {
        this.serviceLinkAddress = serviceLinkAddress;
    }

    public void setOpenWeChatPublicShare(Integer openWeChatPublicShare) {
        this.openWeChatPublicShare = openWeChatPublicShare;
    }

    public void setOpenWechatSmallShare(Integer openWechatSmallShare) {
        this.openWechatSmallShare = openWechatSmallShare;
    }

    public void setOpenClassify(Integer openClassify) {
        this.openClassify = openClassify;
    }

    public void setOpenActivities(Integer openActivities) {
        this.openActivities = openActivities;
    }

    public void setOpenGoodsSort(Integer openGoodsSort) {
        this.openGoodsSort = openGoodsSort;
    }

    public void setGoodsSort(Integer goodsSort) {
        this.goodsSort = goodsSort;
    }

    public void setMobileTemplate(Integer mobileTemplate) {
        this.mobileTemplate = mobileTemplate;
    }

    public void setPcTemplate(Integer pcTemplate) {
        this.pcTemplate = pcTemplate;
    }

    /**
     * Compares all fourteen fields null-safely: two nulls match, a null never matches a non-null,
     * and otherwise the value's own equals decides. Integer 0 therefore equals any other Integer
     * 0, whichever instance holds it.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MallBaseSetting)) return false;
        final MallBaseSetting other = (MallBaseSetting) o;
        // Asking the other object whether it accepts this one keeps a.equals(b) and b.equals(a) in
        // agreement when a subclass overrides canEqual to reject base instances.
        if (!other.canEqual((Object) this)) return false;
        final Object this$enterpriseId = this.getEnterpriseId();
        final Object other$enterpriseId = other.getEnterpriseId();
        if (this$enterpriseId == null ? other$enterpriseId != null : !this$enterpriseId.equals(other$enterpriseId))
            return false;
        final Object this$openMall = this.getOpenMall();
        final Object other$openMall = other.getOpenMall();
        if (this$openMall == null ? other$openMall != null : !this$openMall.equals(other$openMall)) return false;
        final Object this$openRegister = this.getOpenRegister();
        final Object other$openRegister = other.getOpenRegister();
        if (this$openRegister == null ? other$openRegister != null : !this$openRegister.equals(other$openRegister))
            return false;
        final Object this$registerButtonName = this.getRegisterButtonName();
        final Object other$registerButtonName = other.getRegisterButtonName();
        if (this$registerButtonName == null ? other$registerButtonName != null : !this$registerButtonName.equals(other$registerButtonName))
            return false;
        final Object this$openCustomerService = this.getOpenCustomerService();
        final Object other$openCustomerService = other.getOpenCustomerService();
        if (this$openCustomerService == null ? other$openCustomerService != null : !this$openCustomerService.equals(other$openCustomerService))
            return false;
        final Object this$serviceLinkAddress = this.getServiceLinkAddress();
        final Object other$serviceLinkAddress = other.getServiceLinkAddress();
        if (this$serviceLinkAddress == null ? other$serviceLinkAddress != null : !this$serviceLinkAddress.equals(other$serviceLinkAddress))
            return false;
        final Object this$openWeChatPublicShare = this.getOpenWeChatPublicShare();
        final Object other$openWeChatPublicShare = other.getOpenWeChatPublicShare();
        if (this$openWeChatPublicShare == null ? other$openWeChatPublicShare != null : !this$openWeChatPublicShare.equals(other$openWeChatPublicShare))
            return false;
        final Object this$openWechatSmallShare = this.getOpenWechatSmallShare();
        final Object other$openWechatSmallShare = other.getOpenWechatSmallShare();
        if (this$openWechatSmallShare == null ? other$openWechatSmallShare != null : !this$openWechatSmallShare.equals(other$openWechatSmallShare))
            return false;
        final Object this$openClassify = this.getOpenClassify();
        final Object other$openClassify = other.getOpenClassify();
        if (this$openClassify == null ? other$openClassify != null : !this$openClassify.equals(other$openClassify))
            return false;
        final Object this$openActivities = this.getOpenActivities();
        final Object other$openActivities = other.getOpenActivities();
        if (this$openActivities == null ? other$openActivities != null : !this$openActivities.equals(other$openActivities))
            return false;
        final Object this$openGoodsSort = this.getOpenGoodsSort();
        final Object other$openGoodsSort = other.getOpenGoodsSort();
        if (this$openGoodsSort == null ? other$openGoodsSort != null : !this$openGoodsSort.equals(other$openGoodsSort))
            return false;
        final Object this$goodsSort = this.getGoodsSort();
        final Object other$goodsSort = other.getGoodsSort();
        if (this$goodsSort == null ? other$goodsSort != null : !this$goodsSort.equals(other$goodsSort)) return false;
        final Object this$mobileTemplate = this.getMobileTemplate();
        final Object other$mobileTemplate = other.getMobileTemplate();
        if (this$mobileTemplate == null ? other$mobileTemplate != null : !this$mobileTemplate.equals(other$mobileTemplate))
            return false;
        final Object this$pcTemplate = this.getPcTemplate();
        final Object other$pcTemplate = other.getPcTemplate();
        if (this$pcTemplate == null ? other$pcTemplate != null : !this$pcTemplate.equals(other$pcTemplate))
            return false;
        return true;
    }

    /**
     * Hook for subclasses that add fields: overriding it to accept only the subclass type stops a
     * plain MallBaseSetting from counting as equal to one.
     */
    protected boolean canEqual(Object other) {
        return other instanceof MallBaseSetting;
    }

    /**
     * Starts at 1 and folds in each field as result*59 plus that field's hash, using 43 for null.
     * For example, enterpriseId null gives 1*59+43 = 102, and openMall 0 then gives 102*59+0 =
     * 6018; later steps wrap silently in int arithmetic. Every hashed field has a setter, so
     * changing one after the object is used as a HashMap key or HashSet element leaves it filed
     * under the old hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $enterpriseId = this.getEnterpriseId();
        result = result * PRIME + ($enterpriseId == null ? 43 : $enterpriseId.hashCode());
        final Object $openMall = this.getOpenMall();
        result = result * PRIME + ($openMall == null ? 43 : $openMall.hashCode());
        final Object $openRegister = this.getOpenRegister();
        result = result * PRIME + ($openRegister == null ? 43 : $openRegister.hashCode());
        final Object $registerButtonName = this.getRegisterButtonName();
        result = result * PRIME + ($registerButtonName == null ? 43 : $registerButtonName.hashCode());
        final Object $openCustomerService = this.getOpenCustomerService();
        result = result * PRIME + ($openCustomerService == null ? 43 : $openCustomerService.hashCode());
        final Object $serviceLinkAddress = this.getServiceLinkAddress();
        result = result * PRIME + ($serviceLinkAddress == null ? 43 : $serviceLinkAddress.hashCode());
        final Object $openWeChatPublicShare = this.getOpenWeChatPublicShare();
        result = result * PRIME + ($openWeChatPublicShare == null ? 43 : $openWeChatPublicShare.hashCode());
        final Object $openWechatSmallShare = this.getOpenWechatSmallShare();
        result = result * PRIME + ($openWechatSmallShare == null ? 43 : $openWechatSmallShare.hashCode());
        final Object $openClassify = this.getOpenClassify();
        result = result * PRIME + ($openClassify == null ? 43 : $openClassify.hashCode());
        final Object $openActivities = this.getOpenActivities();
        result = result * PRIME + ($openActivities == null ? 43 : $openActivities.hashCode());
        final Object $openGoodsSort = this.getOpenGoodsSort();
        result = result * PRIME + ($openGoodsSort == null ? 43 : $openGoodsSort.hashCode());
        final Object $goodsSort = this.getGoodsSort();
        result = result * PRIME + ($goodsSort == null ? 43 : $goodsSort.hashCode());
        final Object $mobileTemplate = this.getMobileTemplate();
        result = result * PRIME + ($mobileTemplate == null ? 43 : $mobileTemplate.hashCode());
        final Object $pcTemplate = this.getPcTemplate();
        result = result * PRIME + ($pcTemplate == null ? 43 : $pcTemplate.hashCode());
        return result;
    }

    /**
     * Prints every field in declaration order, including enterpriseId, which JSON output leaves
     * out, and the full serviceLinkAddress.
     */
    @Override
    public String toString() {
        return "MallBaseSetting(enterpriseId=" + this.getEnterpriseId() + ", openMall=" + this.getOpenMall() + ", openRegister=" + this.getOpenRegister() + ", registerButtonName=" + this.getRegisterButtonName() + ", openCustomerService=" + this.getOpenCustomerService() + ", serviceLinkAddress=" + this.getServiceLinkAddress() + ", openWeChatPublicShare=" + this.getOpenWeChatPublicShare() + ", openWechatSmallShare=" + this.getOpenWechatSmallShare() + ", openClassify=" + this.getOpenClassify() + ", openActivities=" + this.getOpenActivities() + ", openGoodsSort=" + this.getOpenGoodsSort() + ", goodsSort=" + this.getGoodsSort() + ", mobileTemplate=" + this.getMobileTemplate() + ", pcTemplate=" + this.getPcTemplate() + ")";
    }
}
