/*
 * Holds one enterprise's mall configuration as a single MyBatis-Plus entity for the
 * pf_shop_setting table and as a JSON and Swagger model, with each display, order, registration,
 * notification and points option kept in its own nullable field. Values come in through the
 * setters or framework mapping and go out through the getters. equals, hashCode and toString read
 * every field through those getters, in declaration order, so the three stay consistent with each
 * other. Fields marked exist=false live in memory and JSON but are not persisted, while JsonIgnore
 * fields are persisted but not exchanged as JSON. No setter checks or rejects a value, so ranges
 * named in the annotations are not enforced here.
 */
package com.lordavel.smdh.entity.setting.base;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * MyBatis-Plus builds its SQL for this class from the table named here and from each TableField
 * column string, so a Java field name and its column can differ, as openMall does from open_shop.
 * The class implements Serializable with no serialVersionUID, so the JVM derives one from the
 * class shape, and adding or removing a field changes it for previously serialized copies.
 */
@TableName("pf_shop_setting")
public class MallSetting implements Serializable {

    /**
     * Marked as the entity's id for MyBatis-Plus by-id operations. JsonIgnore drops it from JSON
     * in both directions, so a request body cannot set it and a response does not show it. Code
     * that builds the object must supply it, for example through the one-argument constructor. It
     * is the first value read by equals and hashCode.
     */
    @TableId("enterprise_id")
    @JsonIgnore
    private String enterpriseId;
    /**
     * Starts with a fixed, non-null placeholder name instead of null. A freshly built instance
     * therefore already has a shop name, and hashCode adds that string's hash rather than 43 for
     * this field.
     */
    @TableField("shop_name")
    private String shopName = "示例店铺";
    /**
     * Has no initializer, so it stays null until set. equals treats two nulls as matching, and
     * hashCode adds 43 for it.
     */
    @TableField("second_domain")
    private String secondDomain;
    /**
     * Free text with no length or content check in this class; it is null in a new instance.
     */
    @TableField("shop_introduce")
    private String shopIntroduce;
    /**
     * exist=false keeps this out of the statements MyBatis-Plus generates, so it is not loaded
     * from the table or written to it. It stays null until some code sets it, yet it still appears
     * in JSON and takes part in equals, hashCode and toString.
     */
    @TableField(exist = false)
    private String icp;
    /**
     * Stored in the image_id column but hidden from JSON in both directions by JsonIgnore. It is a
     * single Long and is separate from the String held in imageIds.
     */
    @JsonIgnore
    @TableField("image_id")
    private Long imageId;
    /**
     * The column is open_shop, while the field, getter and setter use openMall, so Jackson exposes
     * the property as openMall. Only the annotation string links the two names. Like most flags
     * here, it starts at 0 in a new instance.
     */
    @TableField("open_shop")
    private Integer openMall = 0;
    //是否开启注册（0：关闭，1：开启）
    @TableField("open_register")
    private Integer openRegister = 0;
    //注册按钮名称
    @TableField("register_button_name")
    private String registerButtonName;
    //是否开启在线客服（0：关闭，1开启）
    @TableField("open_customer_service")
    private Integer openCustomerService = 0;
    //联系我们输入框
    @TableField("service_link_address")
    private String serviceLinkAddress;
    //微信公众号分享(0:关，1：开)
    @TableField("wechat_share")
    private Integer openWeChatPublicShare = 0;
    //微信小程序分享(0:关，1：开)
    @TableField("small_program_open")
    private Integer openWechatSmallShare = 0;
    //开启分类(0：关，1：开)
    @TableField("open_classify")
    private Integer openClassify = 0;
    //开启活动(0：关，1：开)
    @TableField("open_activities")
    private Integer openActivities = 0;
    //是否开启商品排序
    @TableField("open_goods_sort")
    private Integer openGoodsSort = 0;
    /**
     * Starts at 1, while the openGoodsSort switch just above starts at 0. A new instance therefore
     * holds a sort value even with that switch at 0, and nothing in this class ties the two
     * together.
     */
    @TableField("goods_sort")
    private Integer goodsSort = 1;
    //商城订单是否显示备注（0：否，1：是）
    @ApiModelProperty(" 商城订单是否显示商城备注（0：否，1：是）")
    @TableField("open_shop_remark")
    private Integer openShopRemark = 0;
    //订单附件是否商城可见（0：否，1：是）
    @ApiModelProperty(" 订单附件是否商城可见（0：否，1：是）")
    @TableField("show_attachment")
    private Integer showAttachment = 0;
    //是否开启输入框输入
    @ApiModelProperty(" 是否开启输入框输入（0：否，1：是）")
    @TableField("open_input_box")
    private Integer openInputBox = 0;
    //是否允许前端申请退货
    @ApiModelProperty(" 是否允许前端申请退货（0：否，1：是）")
    @TableField("apply_for_return")
    private Integer applyForReturn = 0;
    //是否开启固定地址（0：否 1：是）
    @ApiModelProperty(" 是否开启固定地址（0：否 1：是）")
    @TableField("open_fixed_address")
    private Integer openFixedAddress = 0;
    //商城订单是否包邮
    @ApiModelProperty("商城订单是否包邮（1是，0否）")
    @TableField("shop_pinkage")
    private Integer shopPinkage = 0;
    //是否允许部分付款1是0否
    @ApiModelProperty("是否允许部分付款（1是，0否）")
    @TableField("partial_payment")
    private Integer partialPayment = 0;
    //商城用户提交订单 后用户订单输入框（是否审核）
    @ApiModelProperty("1：全部需要审核 2：无需审核3：订单库存不足需要审核，库存足不需审核")
    @TableField("order_audit")
    private Integer orderAudit = 1;

    //是否管理企业端的物流配送方式
    @ApiModelProperty("物流配送方式（0：物流配送，1：上门自提，3：自选）")
    @TableField("logistics_type")
    private Integer logisticsType = 3;

    /**
     * Starts at 0, while logisticsType starts at 3. The two are independent fields, and no code
     * here relates the default chosen to the delivery setting.
     */
    @ApiModelProperty("默认物流配送方式类型（0：不默认，1：物流配送，3：上门自提）")
    @TableField("default_type")
    private Integer defaultType = 0;
    //显示销量(0:显示，1：不显示)
    @ApiModelProperty("是否显示销量(0:显示，1：不显示)")
    @TableField("sales_volume")
    private Integer salesNumStatus = 0;

    /**
     * One Integer carries one of the four display choices listed in its annotation, so it is a
     * code rather than a yes/no flag. The default 0 selects the first choice in that list.
     */
    @ApiModelProperty("商品是否显示（货号/条形码）（0不显示 1货号，2条形码，3货号/条形码")
    @TableField("item_no_code")
    private Integer itemOrCodeStatus = 0;

    //商品是否显示规格数量(0:不显示，1：显示)
    @ApiModelProperty("商品是否显示规格数量（0：否，1：是）")
    @TableField("specification_quantity")
    private Integer specNumStatus = 0;

    /**
     * Its annotation gives 0 as shown, the reverse of the many flags where 0 is the off side, so
     * the default 0 leaves the label visible. salesNumStatus above uses the same reversed sense.
     */
    @ApiModelProperty("是否显示标签(0:显示，1：不显示)")
    @TableField("label")
    private Integer label = 0;

    //是否显示库存
    @ApiModelProperty("是否显示库存(0:销售库存/1:实际库存)")
    @TableField("stock")
    private Integer stock = 0;


    /**
     * Unlike most Integer flags here, it starts at 1, which its annotation lists as the first of
     * its two values.
     */
    @ApiModelProperty("商品价格设置（1登录后可见，2显示阶梯价）")
    @TableField("price_setting")
    private Integer showPriceStatus = 1;

    /**
     * Starts at 1. Apart from the column mapping, no text in this class describes its values.
     */
    @TableField("goods_specification")
    private Integer showGoodsSpec = 1;
    //商城购买数量是否允许小数（1是，0否）
    @ApiModelProperty("商城购买数量是否允许小数（1是，0否）")
    @TableField("shop_buy_decimal")
    private Integer shopBuyDecimal = 0;


    //商品详情 -是否显示（0不显现，1显现）
    @TableField("goods_details_type")
    private Integer goodsDetailsType;
    //商品详情-标签（0:销量/重量,1：显示销量2，显示重量3：不显示）
    @TableField("goods_details_label")
    private Integer goodsDetailsLabel;
    //商品详情详情-排序
    @TableField("goods_details_sort")
    private Integer goodsDetailsSort;


    //商品购物车  -是否显示（0不显现，1显现）
    @TableField("shop_trolley_type")
    private Integer shopTrolleyType;
    //商品购物车-标签（0:销量/重量,1：显示销量2，显示重量3：不显示）
    @TableField("shop_trolley_label")
    private Integer shopTrolleyLabel;
    //商品购物车-排序
    @TableField("shop_trolley_sort")
    private Integer shopTrolleySort;

    /**
     * Starts at 0, which its annotation gives as the no-review case after registration.
     */
    @ApiModelProperty(" 注册后是否需要审核(1需要审核，0不需要审核)")
    @TableField("is_check")
    private Integer isCheck = 0;
    /**
     * Holds an id as text. The matching display name sits in customerTypeName below, which is not
     * stored.
     */
    @ApiModelProperty(" 注册后默认客户分类（客户分类id）")
    @TableField("customer_type")
    private String customerType;

    /**
     * exist=false, so this name is not loaded with the row. Nothing in this class derives it from
     * customerType, so it stays null until some code sets it.
     */
    @ApiModelProperty(" 注册后默认客户分类name")
    @TableField(exist = false)
    private String customerTypeName;

    /**
     * Like customerType and vipGrade, an id kept as a String, so equals compares it character by
     * character.
     */
    @ApiModelProperty(" 注册后默认拿货等级价（客户价格等级id）")
    @TableField("price_grade")
    private String priceGrade;

    /**
     * A String id with no initializer, null in a new instance, and compared as text like the other
     * grade and type ids.
     */
    @ApiModelProperty(" 注册后默认会员等级（客户会员等级id）")
    @TableField("vip_grade")
    private String vipGrade;
    // 客户类型（ 0：公司账户，1：个人账户）
    @ApiModelProperty(" 客户类型（0：公司账户，1：个人账户）")
    @TableField("customer_account_type")
    private Integer customerAccountType = 0;
    //是否显示企业信息输入框（0：不显示，1：显示选填，2：显示必填）
    @ApiModelProperty(" 注册用户时公司名称输入框状态（0：不显示，1：显示选填，2：显示必填)")
    @TableField("show_company")
    private Integer companyStatus = 0;
    /**
     * The column note_inform maps to the property openSms, so JSON and Java use a name unrelated
     * to the column; it starts at 0.
     */
    @ApiModelProperty("开启短信")
    @TableField("note_inform")
    private Integer openSms = 0;
    /**
     * Both JsonIgnore and exist=false, so this value is neither persisted nor sent or read as
     * JSON. It lives only in memory with its default 0, yet it still affects equals, hashCode and
     * toString.
     */
    @JsonIgnore
    @ApiModelProperty("下单通知")
    @TableField(exist = false)
    private Integer orderInform = 0;
    /**
     * Like orderInform, kept only in memory with default 0 and excluded from both the table and
     * JSON, but still part of equality, the hash and the printed form.
     */
    @JsonIgnore
    @ApiModelProperty("发货通知")
    @TableField(exist = false)
    private Integer shipmentsInform = 0;
    //审核后通知：
    @ApiModelProperty("审核后通知经手人")
    @TableField("inform_handle")
    private Integer informHandle = 0;

    /**
     * Begins a run of notification switches that reaches couponManual. Each is an Integer in its
     * own column, and each starts at 0 in a new instance.
     */
    @ApiModelProperty("审核后通知制单人")
    @TableField("inform_make")
    private Integer informMake = 0;

    /**
     * A separate switch in its own column. Changing it leaves informHandle and informMake
     * untouched, because each is read and written on its own.
     */
    @ApiModelProperty("订单提交通知审核人")
    @TableField("submit_inform")
    private Integer submitInform = 0;

    /**
     * Starts at 0 and is compared and hashed like the other switches. Setting it to null makes
     * hashCode add 43 for it instead of the Integer value.
     */
    @ApiModelProperty("订单审核通过客户")
    @TableField("order_check")
    private Integer orderCheck = 0;

    @ApiModelProperty("订单付款通知客户")
    @TableField("order_payment")
    private Integer orderPayment = 0;
    @ApiModelProperty("订单备货完成")
    @TableField("order_stock")
    private Integer orderStock = 0;
    @ApiModelProperty("订单同意发货")
    @TableField("order_shipments")
    private Integer orderShipments = 0;
    @ApiModelProperty("订单确认收货")
    @TableField("order_affirm")
    private Integer orderAffirm = 0;
    /**
     * balancePay and balanceCharge are independent columns, so enabling one leaves the other at
     * whatever value it already holds.
     */
    @ApiModelProperty("余额充值")
    @TableField("balance_pay")
    private Integer balancePay = 0;
    @ApiModelProperty("余额扣款")
    @TableField("balance_charge")
    private Integer balanceCharge = 0;
    /**
     * The three credit switches from here to creditWipe each map to their own column and start at
     * 0, with no grouping logic between them.
     */
    @ApiModelProperty("信用调整")
    @TableField("credit_adjust")
    private Integer creditAdjust = 0;
    @ApiModelProperty("信用还款")
    @TableField("credit_refund")
    private Integer creditRefund = 0;
    @ApiModelProperty("信用抹零")
    @TableField("credit_wipe")
    private Integer creditWipe = 0;
    /**
     * couponSystem and couponManual are separate switches in separate columns, both starting at 0.
     */
    @ApiModelProperty("系统添加优惠券")
    @TableField("coupon_system")
    private Integer couponSystem = 0;
    @ApiModelProperty("手动添加优惠券")
    @TableField("coupon_manual")
    private Integer couponManual = 0;


    //登记预约地址输入框状态(0：不显示，1：显示选填，2：显示必填)
    @ApiModelProperty("登记预约地址输入框状态(0：不显示，1：显示选填，2：显示必填)")
    @TableField("address_status")
    private Integer addressStatus = 0;
    //登记预约备注输入框状态(0：不显示，1：显示选填，2：显示必填)
    @ApiModelProperty("登记预约备注输入框状态(0：不显示，1：显示选填，2：显示必填)")
    @TableField("remarks_status")
    private Integer remarksStatus = 0;

    /**
     * Keeps several image ids in a single String column. This class never splits or joins it, so
     * the text format is whatever the writing code puts there.
     */
    @ApiModelProperty("图片ID集合")
    @TableField("image_ids")
    private String imageIds;

    /**
     * The property name publicAppId maps to the wechat_app_id column, so the JSON name and the
     * column name differ.
     */
    @ApiModelProperty("图片ID集合")
    @TableField("wechat_app_id")
    private String publicAppId;

    /**
     * Read and written as the wechat_appsecret column under the property name publicAppSecret. It
     * has no default, so it is null until set.
     */
    @ApiModelProperty("图片ID集合")
    @TableField("wechat_appsecret")
    private String publicAppSecret;

    /**
     * Maps the small_program_app_id column under the property smallAppId. It pairs with
     * smallAppSecret below, but the class does not require both to be set together.
     */
    @ApiModelProperty("小程序APPID")
    @TableField("small_program_app_id")
    private String smallAppId;


    @ApiModelProperty("小程序APPSECRET")
    @TableField("small_program_appsecret")
    private String smallAppSecret;

    /**
     * Kept as a String although its annotation describes a status where 1 means on. Comparisons
     * are therefore by text: "1" and "01" are unequal under equals.
     */
    @ApiModelProperty("签到状态(1开启)")
    @TableField("sign_status")
    private String signStatus;

    /**
     * The points and amounts from here to consumeIntegral are all Strings. Any arithmetic needs
     * parsing first, and a value such as "10" differs from "10.0" under equals and hashCode.
     */
    @ApiModelProperty("签到积分(会员设置)")
    @TableField("integral")
    private String integral;

    @ApiModelProperty("积分增加")
    @TableField("add_integral")
    private String addIntegral;

    /**
     * A String with no initializer. A caller comparing it against a points total must parse it and
     * decide what null or non-numeric text means.
     */
    @ApiModelProperty("最大积分")
    @TableField("max_integral")
    private String maxIntegral;

    @ApiModelProperty("积分抵现状态(1开启)")
    @TableField("deposit_status")
    private String depositStatus;

    @ApiModelProperty("抵现积分")
    @TableField("deposit_integral")
    private String depositIntegral;

    /**
     * Text with no numeric form enforced, so blank or non-numeric content is stored as given. A
     * caller that needs an amount has to parse it, for example with BigDecimal, and handle failure
     * itself.
     */
    @ApiModelProperty("最高可抵金额")
    @TableField("max_money")
    private String maxMoney;

    /**
     * Kept as text like the other points settings. Its on or off sense is decided by whoever reads
     * it, since nothing here interprets it.
     */
    @ApiModelProperty("是否整数抵现")
    @TableField("whether_integer")
    private String whetherInteger;

    @ApiModelProperty("消费状态(1开启)")
    @TableField("consume_status")
    private String consumeStatus;

    /**
     * Holds a ratio as a String, so "1" and "1.0" are different values to equals and hashCode even
     * though they parse to the same number.
     */
    @ApiModelProperty("消费积分比例")
    @TableField("consume_integral")
    private String consumeIntegral;

    /**
     * Sets only the key, and every other field keeps its initializer. shopName holds the
     * placeholder, most flags hold 0, the few non-zero defaults stay as declared, and fields
     * without initializers stay null. A null argument is accepted and leaves the key null.
     */
    public MallSetting(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }


    /**
     * equals, hashCode and toString read every value through getters like this one. A subclass
     * that overrides a getter therefore changes what those methods compare, hash and print.
     */
    public String getEnterpriseId() {
        return this.enterpriseId;
    }

    /**
     * Can return null after setShopName(null), even though a new instance starts with the
     * placeholder name.
     */
    public String getShopName() {
        return this.shopName;
    }

    public String getSecondDomain() {
        return this.secondDomain;
    }

    public String getShopIntroduce() {
        return this.shopIntroduce;
    }

    /**
     * Returns null unless some code set it, because the column mapping leaves this field out when
     * loading.
     */
    public String getIcp() {
        return this.icp;
    }

    /**
     * Java callers still see this value, but Jackson leaves it out of JSON because the field is
     * JsonIgnore.
     */
    public Long getImageId() {
        return this.imageId;
    }

    /**
     * Returns an Integer, not an int. A caller that unboxes it, for example by comparing it with
     * == 1, gets a NullPointerException once it has been set to null.
     */
    public Integer getOpenMall() {
        return this.openMall;
    }

    public Integer getOpenRegister() {
        return this.openRegister;
    }

    public String getRegisterButtonName() {
        return this.registerButtonName;
    }

    public Integer getOpenCustomerService() {
        return this.openCustomerService;
    }

    public String getServiceLinkAddress() {
        return this.serviceLinkAddress;
    }

    public Integer getOpenWeChatPublicShare() {
        return this.openWeChatPublicShare;
    }

    public Integer getOpenWechatSmallShare() {
        return this.openWechatSmallShare;
    }

    public Integer getOpenClassify() {
        return this.openClassify;
    }

    public Integer getOpenActivities() {
        return this.openActivities;
    }

    public Integer getOpenGoodsSort() {
        return this.openGoodsSort;
    }

    /**
     * Returns the stored sort value whether or not openGoodsSort is set. Callers that honour the
     * switch must check it themselves.
     */
    public Integer getGoodsSort() {
        return this.goodsSort;
    }

    public Integer getOpenShopRemark() {
        return this.openShopRemark;
    }

    public Integer getShowAttachment() {
        return this.showAttachment;
    }

    public Integer getOpenInputBox() {
        return this.openInputBox;
    }

    public Integer getApplyForReturn() {
        return this.applyForReturn;
    }

    public Integer getOpenFixedAddress() {
        return this.openFixedAddress;
    }

    public Integer getShopPinkage() {
        return this.shopPinkage;
    }

    public Integer getPartialPayment() {
        return this.partialPayment;
    }

    /**
     * Per its annotation, this returns a three-way code (1, 2 or 3) rather than a flag. A new
     * instance returns the default 1.
     */
    public Integer getOrderAudit() {
        return this.orderAudit;
    }

    public Integer getLogisticsType() {
        return this.logisticsType;
    }

    public Integer getDefaultType() {
        return this.defaultType;
    }

    /**
     * Uses the reversed sense from its annotation, 0 for shown. A caller testing it like the other
     * flags, where 1 is the on side, reads it backwards.
     */
    public Integer getSalesNumStatus() {
        return this.salesNumStatus;
    }

    public Integer getItemOrCodeStatus() {
        return this.itemOrCodeStatus;
    }

    public Integer getSpecNumStatus() {
        return this.specNumStatus;
    }

    /**
     * Also reversed: 0 means shown here, so a new instance reports a visible label.
     */
    public Integer getLabel() {
        return this.label;
    }

    public Integer getStock() {
        return this.stock;
    }

    public Integer getShowPriceStatus() {
        return this.showPriceStatus;
    }

    public Integer getShowGoodsSpec() {
        return this.showGoodsSpec;
    }

    public Integer getShopBuyDecimal() {
        return this.shopBuyDecimal;
    }

    /**
     * Has no default, so a new instance returns null rather than 0. Callers must handle null
     * before unboxing.
     */
    public Integer getGoodsDetailsType() {
        return this.goodsDetailsType;
    }

    public Integer getGoodsDetailsLabel() {
        return this.goodsDetailsLabel;
    }

    public Integer getGoodsDetailsSort() {
        return this.goodsDetailsSort;
    }

    public Integer getShopTrolleyType() {
        return this.shopTrolleyType;
    }

    public Integer getShopTrolleyLabel() {
        return this.shopTrolleyLabel;
    }

    public Integer getShopTrolleySort() {
        return this.shopTrolleySort;
    }

    public Integer getIsCheck() {
        return this.isCheck;
    }

    public String getCustomerType() {
        return this.customerType;
    }

    /**
     * Returns only what was set in memory, because this value is not read from the table.
     */
    public String getCustomerTypeName() {
        return this.customerTypeName;
    }

    public String getPriceGrade() {
        return this.priceGrade;
    }

    public String getVipGrade() {
        return this.vipGrade;
    }

    /**
     * Returns 0 for a new instance, the first of the two account types listed in its annotation.
     */
    public Integer getCustomerAccountType() {
        return this.customerAccountType;
    }

    public Integer getCompanyStatus() {
        return this.companyStatus;
    }

    public Integer getOpenSms() {
        return this.openSms;
    }

    /**
     * Returns 0 for a new instance and is not filled by MyBatis-Plus mapping or JSON input. Only a
     * setOrderInform call changes it.
     */
    public Integer getOrderInform() {
        return this.orderInform;
    }

    public Integer getShipmentsInform() {
        return this.shipmentsInform;
    }

    public Integer getInformHandle() {
        return this.informHandle;
    }

    public Integer getInformMake() {
        return this.informMake;
    }

    public Integer getSubmitInform() {
        return this.submitInform;
    }

    public Integer getOrderCheck() {
        return this.orderCheck;
    }

    public Integer getOrderPayment() {
        return this.orderPayment;
    }

    public Integer getOrderStock() {
        return this.orderStock;
    }

    public Integer getOrderShipments() {
        return this.orderShipments;
    }

    public Integer getOrderAffirm() {
        return this.orderAffirm;
    }

    public Integer getBalancePay() {
        return this.balancePay;
    }

    public Integer getBalanceCharge() {
        return this.balanceCharge;
    }

    public Integer getCreditAdjust() {
        return this.creditAdjust;
    }

    public Integer getCreditRefund() {
        return this.creditRefund;
    }

    public Integer getCreditWipe() {
        return this.creditWipe;
    }

    public Integer getCouponSystem() {
        return this.couponSystem;
    }

    public Integer getCouponManual() {
        return this.couponManual;
    }

    public Integer getAddressStatus() {
        return this.addressStatus;
    }

    public Integer getRemarksStatus() {
        return this.remarksStatus;
    }

    public String getImageIds() {
        return this.imageIds;
    }

    /**
     * Returns the value mapped from wechat_app_id, or null if it was never set.
     */
    public String getPublicAppId() {
        return this.publicAppId;
    }

    public String getPublicAppSecret() {
        return this.publicAppSecret;
    }

    public String getSmallAppId() {
        return this.smallAppId;
    }

    public String getSmallAppSecret() {
        return this.smallAppSecret;
    }

    /**
     * Returns the raw text, so a check for the on state must compare strings. For example,
     * "1".equals(getSignStatus()) also copes with null.
     */
    public String getSignStatus() {
        return this.signStatus;
    }

    public String getIntegral() {
        return this.integral;
    }

    public String getAddIntegral() {
        return this.addIntegral;
    }

    public String getMaxIntegral() {
        return this.maxIntegral;
    }

    public String getDepositStatus() {
        return this.depositStatus;
    }

    public String getDepositIntegral() {
        return this.depositIntegral;
    }

    /**
     * Returns raw text. A caller that needs a number must parse it and handle null or non-numeric
     * text.
     */
    public String getMaxMoney() {
        return this.maxMoney;
    }

    public String getWhetherInteger() {
        return this.whetherInteger;
    }

    public String getConsumeStatus() {
        return this.consumeStatus;
    }

    /**
     * Returns the ratio text unchanged, with no parsing or normalising.
     */
    public String getConsumeIntegral() {
        return this.consumeIntegral;
    }

    /**
     * Changing the key after the object is placed in a HashSet, or used as a HashMap key, changes
     * its hashCode, so the collection can no longer find it. The same holds for every setter here,
     * because every field feeds the hash.
     */
    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    /**
     * Accepts null with no check. The placeholder default is then gone, and hashCode adds 43 for
     * this field.
     */
    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSecondDomain(String secondDomain) {
        this.secondDomain = secondDomain;
    }

    public void setShopIntroduce(String shopIntroduce) {
        this.shopIntroduce = shopIntroduce;
    }

    /**
     * Calling this is the only way icp gets a value, because the table mapping skips the field.
     */
    public void setIcp(String icp) {
        this.icp = icp;
    }

    public void setImageId(Long imageId) {
        this.imageId = imageId;
    }

    /**
     * Plain assignment with no range check, so a value other than the 0 or 1 a flag normally holds
     * is stored as given.
     */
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

    /**
     * Changes only the switch. goodsSort keeps its own value, including its default 1.
     */
    public void setOpenGoodsSort(Integer openGoodsSort) {
        this.openGoodsSort = openGoodsSort;
    }

    public void setGoodsSort(Integer goodsSort) {
        this.goodsSort = goodsSort;
    }

    public void setOpenShopRemark(Integer openShopRemark) {
        this.openShopRemark = openShopRemark;
    }

    public void setShowAttachment(Integer showAttachment) {
        this.showAttachment = showAttachment;
    }

    public void setOpenInputBox(Integer openInputBox) {
        this.openInputBox = openInputBox;
    }

    public void setApplyForReturn(Integer applyForReturn) {
        this.applyForReturn = applyForReturn;
    }

    public void setOpenFixedAddress(Integer openFixedAddress) {
        this.openFixedAddress = openFixedAddress;
    }

    public void setShopPinkage(Integer shopPinkage) {
        this.shopPinkage = shopPinkage;
    }

    public void setPartialPayment(Integer partialPayment) {
        this.partialPayment = partialPayment;
    }

    /**
     * Stores any Integer, including codes outside the three its annotation lists, because no range
     * check happens here.
     */
    public void setOrderAudit(Integer orderAudit) {
        this.orderAudit = orderAudit;
    }

    /**
     * Stores any Integer with no check against the codes listed for this field or against
     * defaultType.
     */
    public void setLogisticsType(Integer logisticsType) {
        this.logisticsType = logisticsType;
    }

    public void setDefaultType(Integer defaultType) {
        this.defaultType = defaultType;
    }

    public void setSalesNumStatus(Integer salesNumStatus) {
        this.salesNumStatus = salesNumStatus;
    }

    public void setItemOrCodeStatus(Integer itemOrCodeStatus) {
        this.itemOrCodeStatus = itemOrCodeStatus;
    }

    public void setSpecNumStatus(Integer specNumStatus) {
        this.specNumStatus = specNumStatus;
    }

    /**
     * Because the sense is reversed, passing 1 hides the label and passing 0 shows it.
     */
    public void setLabel(Integer label) {
        this.label = label;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }

    public void setShowPriceStatus(Integer showPriceStatus) {
        this.showPriceStatus = showPriceStatus;
    }

    public void setShowGoodsSpec(Integer showGoodsSpec) {
        this.showGoodsSpec = showGoodsSpec;
    }

    public void setShopBuyDecimal(Integer shopBuyDecimal) {
        this.shopBuyDecimal = shopBuyDecimal;
    }

    /**
     * Accepts null as well as numbers. null restores the state of a new instance, where this field
     * has no default.
     */
    public void setGoodsDetailsType(Integer goodsDetailsType) {
        this.goodsDetailsType = goodsDetailsType;
    }

    public void setGoodsDetailsLabel(Integer goodsDetailsLabel) {
        this.goodsDetailsLabel = goodsDetailsLabel;
    }

    public void setGoodsDetailsSort(Integer goodsDetailsSort) {
        this.goodsDetailsSort = goodsDetailsSort;
    }

    public void setShopTrolleyType(Integer shopTrolleyType) {
        this.shopTrolleyType = shopTrolleyType;
    }

    public void setShopTrolleyLabel(Integer shopTrolleyLabel) {
        this.shopTrolleyLabel = shopTrolleyLabel;
    }

    public void setShopTrolleySort(Integer shopTrolleySort) {
        this.shopTrolleySort = shopTrolleySort;
    }

    public void setIsCheck(Integer isCheck) {
        this.isCheck = isCheck;
    }

    /**
     * Updates only the id. customerTypeName keeps its previous value, so the two can differ until
     * that name is set again.
     */
    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    /**
     * The value exists only in memory. It is not saved when the object is persisted through
     * MyBatis-Plus.
     */
    public void setCustomerTypeName(String customerTypeName) {
        this.customerTypeName = customerTypeName;
    }

    public void setPriceGrade(String priceGrade) {
        this.priceGrade = priceGrade;
    }

    public void setVipGrade(String vipGrade) {
        this.vipGrade = vipGrade;
    }

    public void setCustomerAccountType(Integer customerAccountType) {
        this.customerAccountType = customerAccountType;
    }

    public void setCompanyStatus(Integer companyStatus) {
        this.companyStatus = companyStatus;
    }

    /**
     * Writes the value that maps to the note_inform column. The property and column names differ,
     * but this setter follows the field name.
     */
    public void setOpenSms(Integer openSms) {
        this.openSms = openSms;
    }

    /**
     * The value lives only in memory. It is not saved, and it is not accepted from JSON input,
     * because both are excluded for this field.
     */
    public void setOrderInform(Integer orderInform) {
        this.orderInform = orderInform;
    }

    public void setShipmentsInform(Integer shipmentsInform) {
        this.shipmentsInform = shipmentsInform;
    }

    public void setInformHandle(Integer informHandle) {
        this.informHandle = informHandle;
    }

    public void setInformMake(Integer informMake) {
        this.informMake = informMake;
    }

    public void setSubmitInform(Integer submitInform) {
        this.submitInform = submitInform;
    }

    public void setOrderCheck(Integer orderCheck) {
        this.orderCheck = orderCheck;
    }

    public void setOrderPayment(Integer orderPayment) {
        this.orderPayment = orderPayment;
    }

    public void setOrderStock(Integer orderStock) {
        this.orderStock = orderStock;
    }

    public void setOrderShipments(Integer orderShipments) {
        this.orderShipments = orderShipments;
    }

    public void setOrderAffirm(Integer orderAffirm) {
        this.orderAffirm = orderAffirm;
    }

    public void setBalancePay(Integer balancePay) {
        this.balancePay = balancePay;
    }

    public void setBalanceCharge(Integer balanceCharge) {
        this.balanceCharge = balanceCharge;
    }

    public void setCreditAdjust(Integer creditAdjust) {
        this.creditAdjust = creditAdjust;
    }

    public void setCreditRefund(Integer creditRefund) {
        this.creditRefund = creditRefund;
    }

    public void setCreditWipe(Integer creditWipe) {
        this.creditWipe = creditWipe;
    }

    public void setCouponSystem(Integer couponSystem) {
        this.couponSystem = couponSystem;
    }

    public void setCouponManual(Integer couponManual) {
        this.couponManual = couponManual;
    }

    public void setAddressStatus(Integer addressStatus) {
        this.addressStatus = addressStatus;
    }

    public void setRemarksStatus(Integer remarksStatus) {
        this.remarksStatus = remarksStatus;
    }

    /**
     * Stores the joined id text exactly as given. No splitting, trimming or de-duplication happens
     * here.
     */
    public void setImageIds(String imageIds) {
        this.imageIds = imageIds;
    }

    public void setPublicAppId(String publicAppId) {
        this.publicAppId = publicAppId;
    }

    /**
     * Plain assignment like every setter in this class, with no trimming or validation.
     */
    public void setPublicAppSecret(String publicAppSecret) {
        this.publicAppSecret = publicAppSecret;
    }

    public void setSmallAppId(String smallAppId) {
        this.smallAppId = smallAppId;
    }

    public void setSmallAppSecret(String smallAppSecret) {
        this.smallAppSecret = smallAppSecret;
    }

    /**
     * Stores the status as text, so later checks compare strings rather than numbers.
     */
    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setAddIntegral(String addIntegral) {
        this.addIntegral = addIntegral;
    }

    public void setMaxIntegral(String maxIntegral) {
        this.maxIntegral = maxIntegral;
    }

    public void setDepositStatus(String depositStatus) {
        this.depositStatus = depositStatus;
    }

    public void setDepositIntegral(String depositIntegral) {
        this.depositIntegral = depositIntegral;
    }

    /**
     * Accepts any text, such as "abc" or "", and the getter hands it back unchanged.
     */
    public void setMaxMoney(String maxMoney) {
        this.maxMoney = maxMoney;
    }

    public void setWhetherInteger(String whetherInteger) {
        this.whetherInteger = whetherInteger;
    }

    public void setConsumeStatus(String consumeStatus) {
        this.consumeStatus = consumeStatus;
    }

    /**
     * Stores the ratio text as given. Setting "0.5" and later "0.50" changes equals and hashCode
     * even though the numbers match.
     */
    public void setConsumeIntegral(String consumeIntegral) {
        this.consumeIntegral = consumeIntegral;
    }

    /**
     * Compares every field in declaration order through the getters. This includes the
     * in-memory-only fields icp, customerTypeName, orderInform and shipmentsInform, so two
     * settings for the same enterpriseId that differ in one flag are unequal. The method returns
     * false at the first mismatch, so field order affects speed but not the result.
     */
    public boolean equals(Object o) {
        // Identity shortcut: an object always equals itself, so no field reads are needed.
        if (o == this) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false here without a separate null
        // check.
        if (!(o instanceof MallSetting)) {
            return false;
        }
        final MallSetting other = (MallSetting) o;
        // Asks the other object whether it accepts this one. If a subclass narrows canEqual,
        // a.equals(b) and b.equals(a) then both return false rather than disagreeing.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        // Values are read as Object, so one null-safe test shape serves String, Integer and Long
        // fields alike.
        final Object this$enterpriseId = this.getEnterpriseId();
        final Object other$enterpriseId = other.getEnterpriseId();
        // Null-safe test: if this value is null the other must also be null, otherwise equals
        // decides. For example, null and null pass, null and "A" fail, and "A" and "A" pass.
        // Integer values compare by value, so 0 and 0 pass even when they are different boxed
        // objects.
        if (this$enterpriseId == null ? other$enterpriseId != null : !this$enterpriseId.equals(other$enterpriseId)) {
            return false;
        }
        final Object this$shopName = this.getShopName();
        final Object other$shopName = other.getShopName();
        if (this$shopName == null ? other$shopName != null : !this$shopName.equals(other$shopName)) {
            return false;
        }
        final Object this$secondDomain = this.getSecondDomain();
        final Object other$secondDomain = other.getSecondDomain();
        if (this$secondDomain == null ? other$secondDomain != null : !this$secondDomain.equals(other$secondDomain)) {
            return false;
        }
        final Object this$shopIntroduce = this.getShopIntroduce();
        final Object other$shopIntroduce = other.getShopIntroduce();
        if (this$shopIntroduce == null ? other$shopIntroduce != null : !this$shopIntroduce.equals(other$shopIntroduce)) {
            return false;
        }
        // icp is compared even though it is not stored. An object loaded from the table and an
        // otherwise identical one with icp set in memory therefore differ at this step.
        final Object this$icp = this.getIcp();
        final Object other$icp = other.getIcp();
        if (this$icp == null ? other$icp != null : !this$icp.equals(other$icp)) {
            return false;
        }
        final Object this$imageId = this.getImageId();
        final Object other$imageId = other.getImageId();
        if (this$imageId == null ? other$imageId != null : !this$imageId.equals(other$imageId)) {
            return false;
        }
        final Object this$openMall = this.getOpenMall();
        final Object other$openMall = other.getOpenMall();
        if (this$openMall == null ? other$openMall != null : !this$openMall.equals(other$openMall)) {
            return false;
        }
        final Object this$openRegister = this.getOpenRegister();
        final Object other$openRegister = other.getOpenRegister();
        if (this$openRegister == null ? other$openRegister != null : !this$openRegister.equals(other$openRegister)) {
            return false;
        }
        final Object this$registerButtonName = this.getRegisterButtonName();
        final Object other$registerButtonName = other.getRegisterButtonName();
        if (this$registerButtonName == null ? other$registerButtonName != null : !this$registerButtonName.equals(other$registerButtonName)) {
            return false;
        }
        final Object this$openCustomerService = this.getOpenCustomerService();
        final Object other$openCustomerService = other.getOpenCustomerService();
        if (this$openCustomerService == null ? other$openCustomerService != null : !this$openCustomerService.equals(other$openCustomerService)) {
            return false;
        }
        final Object this$serviceLinkAddress = this.getServiceLinkAddress();
        final Object other$serviceLinkAddress = other.getServiceLinkAddress();
        if (this$serviceLinkAddress == null ? other$serviceLinkAddress != null : !this$serviceLinkAddress.equals(other$serviceLinkAddress)) {
            return false;
        }
        final Object this$openWeChatPublicShare = this.getOpenWeChatPublicShare();
        final Object other$openWeChatPublicShare = other.getOpenWeChatPublicShare();
        if (this$openWeChatPublicShare == null ? other$openWeChatPublicShare != null : !this$openWeChatPublicShare.equals(other$openWeChatPublicShare)) {
            return false;
        }
        final Object this$openWechatSmallShare = this.getOpenWechatSmallShare();
        final Object other$openWechatSmallShare = other.getOpenWechatSmallShare();
        if (this$openWechatSmallShare == null ? other$openWechatSmallShare != null : !this$openWechatSmallShare.equals(other$openWechatSmallShare)) {
            return false;
        }
        final Object this$openClassify = this.getOpenClassify();
        final Object other$openClassify = other.getOpenClassify();
        if (this$openClassify == null ? other$openClassify != null : !this$openClassify.equals(other$openClassify)) {
            return false;
        }
        final Object this$openActivities = this.getOpenActivities();
        final Object other$openActivities = other.getOpenActivities();
        if (this$openActivities == null ? other$openActivities != null : !this$openActivities.equals(other$openActivities)) {
            return false;
        }
        final Object this$openGoodsSort = this.getOpenGoodsSort();
        final Object other$openGoodsSort = other.getOpenGoodsSort();
        if (this$openGoodsSort == null ? other$openGoodsSort != null : !this$openGoodsSort.equals(other$openGoodsSort)) {
            return false;
        }
        final Object this$goodsSort = this.getGoodsSort();
        final Object other$goodsSort = other.getGoodsSort();
        if (this$goodsSort == null ? other$goodsSort != null : !this$goodsSort.equals(other$goodsSort)) {
            return false;
        }
        final Object this$openShopRemark = this.getOpenShopRemark();
        final Object other$openShopRemark = other.getOpenShopRemark();
        if (this$openShopRemark == null ? other$openShopRemark != null : !this$openShopRemark.equals(other$openShopRemark)) {
            return false;
        }
        final Object this$showAttachment = this.getShowAttachment();
        final Object other$showAttachment = other.getShowAttachment();
        if (this$showAttachment == null ? other$showAttachment != null : !this$showAttachment.equals(other$showAttachment)) {
            return false;
        }
        final Object this$openInputBox = this.getOpenInputBox();
        final Object other$openInputBox = other.getOpenInputBox();
        if (this$openInputBox == null ? other$openInputBox != null : !this$openInputBox.equals(other$openInputBox)) {
            return false;
        }
        final Object this$applyForReturn = this.getApplyForReturn();
        final Object other$applyForReturn = other.getApplyForReturn();
        if (this$applyForReturn == null ? other$applyForReturn != null : !this$applyForReturn.equals(other$applyForReturn)) {
            return false;
        }
        final Object this$openFixedAddress = this.getOpenFixedAddress();
        final Object other$openFixedAddress = other.getOpenFixedAddress();
        if (this$openFixedAddress == null ? other$openFixedAddress != null : !this$openFixedAddress.equals(other$openFixedAddress)) {
            return false;
        }
        final Object this$shopPinkage = this.getShopPinkage();
        final Object other$shopPinkage = other.getShopPinkage();
        if (this$shopPinkage == null ? other$shopPinkage != null : !this$shopPinkage.equals(other$shopPinkage)) {
            return false;
        }
        final Object this$partialPayment = this.getPartialPayment();
        final Object other$partialPayment = other.getPartialPayment();
        if (this$partialPayment == null ? other$partialPayment != null : !this$partialPayment.equals(other$partialPayment)) {
            return false;
        }
        // Integer.equals needs the same type and the same value. Because both sides come from the
        // same Integer getter, matching numbers compare equal.
        final Object this$orderAudit = this.getOrderAudit();
        final Object other$orderAudit = other.getOrderAudit();
        if (this$orderAudit == null ? other$orderAudit != null : !this$orderAudit.equals(other$orderAudit)) {
            return false;
        }
        final Object this$logisticsType = this.getLogisticsType();
        final Object other$logisticsType = other.getLogisticsType();
        if (this$logisticsType == null ? other$logisticsType != null : !this$logisticsType.equals(other$logisticsType)) {
            return false;
        }
        final Object this$defaultType = this.getDefaultType();
        final Object other$defaultType = other.getDefaultType();
        if (this$defaultType == null ? other$defaultType != null : !this$defaultType.equals(other$defaultType)) {
            return false;
        }
        final Object this$salesNumStatus = this.getSalesNumStatus();
        final Object other$salesNumStatus = other.getSalesNumStatus();
        if (this$salesNumStatus == null ? other$salesNumStatus != null : !this$salesNumStatus.equals(other$salesNumStatus)) {
            return false;
        }
        final Object this$itemOrCodeStatus = this.getItemOrCodeStatus();
        final Object other$itemOrCodeStatus = other.getItemOrCodeStatus();
        if (this$itemOrCodeStatus == null ? other$itemOrCodeStatus != null : !this$itemOrCodeStatus.equals(other$itemOrCodeStatus)) {
            return false;
        }
        final Object this$specNumStatus = this.getSpecNumStatus();
        final Object other$specNumStatus = other.getSpecNumStatus();
        if (this$specNumStatus == null ? other$specNumStatus != null : !this$specNumStatus.equals(other$specNumStatus)) {
            return false;
        }
        final Object this$label = this.getLabel();
        final Object other$label = other.getLabel();
        if (this$label == null ? other$label != null : !this$label.equals(other$label)) {
            return false;
        }
        final Object this$stock = this.getStock();
        final Object other$stock = other.getStock();
        if (this$stock == null ? other$stock != null : !this$stock.equals(other$stock)) {
            return false;
        }
        final Object this$showPriceStatus = this.getShowPriceStatus();
        final Object other$showPriceStatus = other.getShowPriceStatus();
        if (this$showPriceStatus == null ? other$showPriceStatus != null : !this$showPriceStatus.equals(other$showPriceStatus)) {
            return false;
        }
        final Object this$showGoodsSpec = this.getShowGoodsSpec();
        final Object other$showGoodsSpec = other.getShowGoodsSpec();
        if (this$showGoodsSpec == null ? other$showGoodsSpec != null : !this$showGoodsSpec.equals(other$showGoodsSpec)) {
            return false;
        }
        final Object this$shopBuyDecimal = this.getShopBuyDecimal();
        final Object other$shopBuyDecimal = other.getShopBuyDecimal();
        if (this$shopBuyDecimal == null ? other$shopBuyDecimal != null : !this$shopBuyDecimal.equals(other$shopBuyDecimal)) {
            return false;
        }
        final Object this$goodsDetailsType = this.getGoodsDetailsType();
        final Object other$goodsDetailsType = other.getGoodsDetailsType();
        if (this$goodsDetailsType == null ? other$goodsDetailsType != null : !this$goodsDetailsType.equals(other$goodsDetailsType)) {
            return false;
        }
        final Object this$goodsDetailsLabel = this.getGoodsDetailsLabel();
        final Object other$goodsDetailsLabel = other.getGoodsDetailsLabel();
        if (this$goodsDetailsLabel == null ? other$goodsDetailsLabel != null : !this$goodsDetailsLabel.equals(other$goodsDetailsLabel)) {
            return false;
        }
        final Object this$goodsDetailsSort = this.getGoodsDetailsSort();
        final Object other$goodsDetailsSort = other.getGoodsDetailsSort();
        if (this$goodsDetailsSort == null ? other$goodsDetailsSort != null : !this$goodsDetailsSort.equals(other$goodsDetailsSort)) {
            return false;
        }
        final Object this$shopTrolleyType = this.getShopTrolleyType();
        final Object other$shopTrolleyType = other.getShopTrolleyType();
        if (this$shopTrolleyType == null ? other$shopTrolleyType != null : !this$shopTrolleyType.equals(other$shopTrolleyType)) {
            return false;
        }
        final Object this$shopTrolleyLabel = this.getShopTrolleyLabel();
        final Object other$shopTrolleyLabel = other.getShopTrolleyLabel();
        if (this$shopTrolleyLabel == null ? other$shopTrolleyLabel != null : !this$shopTrolleyLabel.equals(other$shopTrolleyLabel)) {
            return false;
        }
        final Object this$shopTrolleySort = this.getShopTrolleySort();
        final Object other$shopTrolleySort = other.getShopTrolleySort();
        if (this$shopTrolleySort == null ? other$shopTrolleySort != null : !this$shopTrolleySort.equals(other$shopTrolleySort)) {
            return false;
        }
        final Object this$isCheck = this.getIsCheck();
        final Object other$isCheck = other.getIsCheck();
        if (this$isCheck == null ? other$isCheck != null : !this$isCheck.equals(other$isCheck)) {
            return false;
        }
        final Object this$customerType = this.getCustomerType();
        final Object other$customerType = other.getCustomerType();
        if (this$customerType == null ? other$customerType != null : !this$customerType.equals(other$customerType)) {
            return false;
        }
        // customerTypeName takes part even though it is not stored. Two objects with the same
        // customerType, one with the name filled and one with it null, are unequal.
        final Object this$customerTypeName = this.getCustomerTypeName();
        final Object other$customerTypeName = other.getCustomerTypeName();
        if (this$customerTypeName == null ? other$customerTypeName != null : !this$customerTypeName.equals(other$customerTypeName)) {
            return false;
        }
        final Object this$priceGrade = this.getPriceGrade();
        final Object other$priceGrade = other.getPriceGrade();
        if (this$priceGrade == null ? other$priceGrade != null : !this$priceGrade.equals(other$priceGrade)) {
            return false;
        }
        final Object this$vipGrade = this.getVipGrade();
        final Object other$vipGrade = other.getVipGrade();
        if (this$vipGrade == null ? other$vipGrade != null : !this$vipGrade.equals(other$vipGrade)) {
            return false;
        }
        final Object this$customerAccountType = this.getCustomerAccountType();
        final Object other$customerAccountType = other.getCustomerAccountType();
        if (this$customerAccountType == null ? other$customerAccountType != null : !this$customerAccountType.equals(other$customerAccountType)) {
            return false;
        }
        final Object this$companyStatus = this.getCompanyStatus();
        final Object other$companyStatus = other.getCompanyStatus();
        if (this$companyStatus == null ? other$companyStatus != null : !this$companyStatus.equals(other$companyStatus)) {
            return false;
        }
        final Object this$openSms = this.getOpenSms();
        final Object other$openSms = other.getOpenSms();
        if (this$openSms == null ? other$openSms != null : !this$openSms.equals(other$openSms)) {
            return false;
        }
        // orderInform and shipmentsInform are compared even though they are neither stored nor
        // sent as JSON.
        final Object this$orderInform = this.getOrderInform();
        final Object other$orderInform = other.getOrderInform();
        if (this$orderInform == null ? other$orderInform != null : !this$orderInform.equals(other$orderInform)) {
            return false;
        }
        final Object this$shipmentsInform = this.getShipmentsInform();
        final Object other$shipmentsInform = other.getShipmentsInform();
        if (this$shipmentsInform == null ? other$shipmentsInform != null : !this$shipmentsInform.equals(other$shipmentsInform)) {
            return false;
        }
        final Object this$informHandle = this.getInformHandle();
        final Object other$informHandle = other.getInformHandle();
        if (this$informHandle == null ? other$informHandle != null : !this$informHandle.equals(other$informHandle)) {
            return false;
        }
        final Object this$informMake = this.getInformMake();
        final Object other$informMake = other.getInformMake();
        if (this$informMake == null ? other$informMake != null : !this$informMake.equals(other$informMake)) {
            return false;
        }
        final Object this$submitInform = this.getSubmitInform();
        final Object other$submitInform = other.getSubmitInform();
        if (this$submitInform == null ? other$submitInform != null : !this$submitInform.equals(other$submitInform)) {
            return false;
        }
        final Object this$orderCheck = this.getOrderCheck();
        final Object other$orderCheck = other.getOrderCheck();
        if (this$orderCheck == null ? other$orderCheck != null : !this$orderCheck.equals(other$orderCheck)) {
            return false;
        }
        final Object this$orderPayment = this.getOrderPayment();
        final Object other$orderPayment = other.getOrderPayment();
        if (this$orderPayment == null ? other$orderPayment != null : !this$orderPayment.equals(other$orderPayment)) {
            return false;
        }
        final Object this$orderStock = this.getOrderStock();
        final Object other$orderStock = other.getOrderStock();
        if (this$orderStock == null ? other$orderStock != null : !this$orderStock.equals(other$orderStock)) {
            return false;
        }
        final Object this$orderShipments = this.getOrderShipments();
        final Object other$orderShipments = other.getOrderShipments();
        if (this$orderShipments == null ? other$orderShipments != null : !this$orderShipments.equals(other$orderShipments)) {
            return false;
        }
        final Object this$orderAffirm = this.getOrderAffirm();
        final Object other$orderAffirm = other.getOrderAffirm();
        if (this$orderAffirm == null ? other$orderAffirm != null : !this$orderAffirm.equals(other$orderAffirm)) {
            return false;
        }
        final Object this$balancePay = this.getBalancePay();
        final Object other$balancePay = other.getBalancePay();
        if (this$balancePay == null ? other$balancePay != null : !this$balancePay.equals(other$balancePay)) {
            return false;
        }
        final Object this$balanceCharge = this.getBalanceCharge();
        final Object other$balanceCharge = other.getBalanceCharge();
        if (this$balanceCharge == null ? other$balanceCharge != null : !this$balanceCharge.equals(other$balanceCharge)) {
            return false;
        }
        final Object this$creditAdjust = this.getCreditAdjust();
        final Object other$creditAdjust = other.getCreditAdjust();
        if (this$creditAdjust == null ? other$creditAdjust != null : !this$creditAdjust.equals(other$creditAdjust)) {
            return false;
        }
        final Object this$creditRefund = this.getCreditRefund();
        final Object other$creditRefund = other.getCreditRefund();
        if (this$creditRefund == null ? other$creditRefund != null : !this$creditRefund.equals(other$creditRefund)) {
            return false;
        }
        final Object this$creditWipe = this.getCreditWipe();
        final Object other$creditWipe = other.getCreditWipe();
        if (this$creditWipe == null ? other$creditWipe != null : !this$creditWipe.equals(other$creditWipe)) {
            return false;
        }
        final Object this$couponSystem = this.getCouponSystem();
        final Object other$couponSystem = other.getCouponSystem();
        if (this$couponSystem == null ? other$couponSystem != null : !this$couponSystem.equals(other$couponSystem)) {
            return false;
        }
        final Object this$couponManual = this.getCouponManual();
        final Object other$couponManual = other.getCouponManual();
        if (this$couponManual == null ? other$couponManual != null : !this$couponManual.equals(other$couponManual)) {
            return false;
        }
        final Object this$addressStatus = this.getAddressStatus();
        final Object other$addressStatus = other.getAddressStatus();
        if (this$addressStatus == null ? other$addressStatus != null : !this$addressStatus.equals(other$addressStatus)) {
            return false;
        }
        final Object this$remarksStatus = this.getRemarksStatus();
        final Object other$remarksStatus = other.getRemarksStatus();
        if (this$remarksStatus == null ? other$remarksStatus != null : !this$remarksStatus.equals(other$remarksStatus)) {
            return false;
        }
        final Object this$imageIds = this.getImageIds();
        final Object other$imageIds = other.getImageIds();
        if (this$imageIds == null ? other$imageIds != null : !this$imageIds.equals(other$imageIds)) {
            return false;
        }
        final Object this$publicAppId = this.getPublicAppId();
        final Object other$publicAppId = other.getPublicAppId();
        if (this$publicAppId == null ? other$publicAppId != null : !this$publicAppId.equals(other$publicAppId)) {
            return false;
        }
        final Object this$publicAppSecret = this.getPublicAppSecret();
        final Object other$publicAppSecret = other.getPublicAppSecret();
        if (this$publicAppSecret == null ? other$publicAppSecret != null : !this$publicAppSecret.equals(other$publicAppSecret)) {
            return false;
        }
        final Object this$smallAppId = this.getSmallAppId();
        final Object other$smallAppId = other.getSmallAppId();
        if (this$smallAppId == null ? other$smallAppId != null : !this$smallAppId.equals(other$smallAppId)) {
            return false;
        }
        final Object this$smallAppSecret = this.getSmallAppSecret();
        final Object other$smallAppSecret = other.getSmallAppSecret();
        if (this$smallAppSecret == null ? other$smallAppSecret != null : !this$smallAppSecret.equals(other$smallAppSecret)) {
            return false;
        }
        // From here on, the String-typed status, points and amount fields compare as text, so "5"
        // and "5.00" are unequal.
        final Object this$signStatus = this.getSignStatus();
        final Object other$signStatus = other.getSignStatus();
        if (this$signStatus == null ? other$signStatus != null : !this$signStatus.equals(other$signStatus)) {
            return false;
        }
        final Object this$integral = this.getIntegral();
        final Object other$integral = other.getIntegral();
        if (this$integral == null ? other$integral != null : !this$integral.equals(other$integral)) {
            return false;
        }
        final Object this$addIntegral = this.getAddIntegral();
        final Object other$addIntegral = other.getAddIntegral();
        if (this$addIntegral == null ? other$addIntegral != null : !this$addIntegral.equals(other$addIntegral)) {
            return false;
        }
        final Object this$maxIntegral = this.getMaxIntegral();
        final Object other$maxIntegral = other.getMaxIntegral();
        if (this$maxIntegral == null ? other$maxIntegral != null : !this$maxIntegral.equals(other$maxIntegral)) {
            return false;
        }
        final Object this$depositStatus = this.getDepositStatus();
        final Object other$depositStatus = other.getDepositStatus();
        if (this$depositStatus == null ? other$depositStatus != null : !this$depositStatus.equals(other$depositStatus)) {
            return false;
        }
        final Object this$depositIntegral = this.getDepositIntegral();
        final Object other$depositIntegral = other.getDepositIntegral();
        if (this$depositIntegral == null ? other$depositIntegral != null : !this$depositIntegral.equals(other$depositIntegral)) {
            return false;
        }
        final Object this$maxMoney = this.getMaxMoney();
        final Object other$maxMoney = other.getMaxMoney();
        if (this$maxMoney == null ? other$maxMoney != null : !this$maxMoney.equals(other$maxMoney)) {
            return false;
        }
        final Object this$whetherInteger = this.getWhetherInteger();
        final Object other$whetherInteger = other.getWhetherInteger();
        if (this$whetherInteger == null ? other$whetherInteger != null : !this$whetherInteger.equals(other$whetherInteger)) {
            return false;
        }
        final Object this$consumeStatus = this.getConsumeStatus();
        final Object other$consumeStatus = other.getConsumeStatus();
        if (this$consumeStatus == null ? other$consumeStatus != null : !this$consumeStatus.equals(other$consumeStatus)) {
            return false;
        }
        final Object this$consumeIntegral = this.getConsumeIntegral();
        final Object other$consumeIntegral = other.getConsumeIntegral();
        if (this$consumeIntegral == null ? other$consumeIntegral != null : !this$consumeIntegral.equals(other$consumeIntegral)) {
            return false;
        }
        // Reached only when every field has matched.
        return true;
    }

    /**
     * Lets a subclass refuse equality with plain MallSetting objects. equals calls it on the other
     * object, so both sides must accept each other before fields are compared. Here any
     * MallSetting, including a subclass, is accepted.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof MallSetting;
    }

    /**
     * Combines the same fields that equals compares, in the same order, so equal objects produce
     * the same hash. A field added to equals must be added here too to keep that rule.
     */
    @Override
    public int hashCode() {
        // 59 multiplies the running result before each field is added, so a field's position
        // affects the hash. 43 is added in place of a null field.
        final int PRIME = 59;
        // Example: in a no-argument instance enterpriseId is null, so the first step gives 1 × 59
        // + 43 = 102. If the next value added were an Integer 0, the step would give 102 × 59 + 0
        // = 6018, since Integer.hashCode returns the int value.
        int result = 1;
        final Object $enterpriseId = this.getEnterpriseId();
        // The multiplications wrap on int overflow without error, so after a few fields the result
        // can be any int, including a negative one.
        result = result * PRIME + ($enterpriseId == null ? 43 : $enterpriseId.hashCode());
        final Object $shopName = this.getShopName();
        result = result * PRIME + ($shopName == null ? 43 : $shopName.hashCode());
        final Object $secondDomain = this.getSecondDomain();
        result = result * PRIME + ($secondDomain == null ? 43 : $secondDomain.hashCode());
        final Object $shopIntroduce = this.getShopIntroduce();
        result = result * PRIME + ($shopIntroduce == null ? 43 : $shopIntroduce.hashCode());
        final Object $icp = this.getIcp();
        result = result * PRIME + ($icp == null ? 43 : $icp.hashCode());
        // Long.hashCode folds the high 32 bits into the low 32 bits, so a small imageId such as 5
        // contributes 5.
        final Object $imageId = this.getImageId();
        result = result * PRIME + ($imageId == null ? 43 : $imageId.hashCode());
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
        final Object $openShopRemark = this.getOpenShopRemark();
        result = result * PRIME + ($openShopRemark == null ? 43 : $openShopRemark.hashCode());
        final Object $showAttachment = this.getShowAttachment();
        result = result * PRIME + ($showAttachment == null ? 43 : $showAttachment.hashCode());
        final Object $openInputBox = this.getOpenInputBox();
        result = result * PRIME + ($openInputBox == null ? 43 : $openInputBox.hashCode());
        final Object $applyForReturn = this.getApplyForReturn();
        result = result * PRIME + ($applyForReturn == null ? 43 : $applyForReturn.hashCode());
        final Object $openFixedAddress = this.getOpenFixedAddress();
        result = result * PRIME + ($openFixedAddress == null ? 43 : $openFixedAddress.hashCode());
        final Object $shopPinkage = this.getShopPinkage();
        result = result * PRIME + ($shopPinkage == null ? 43 : $shopPinkage.hashCode());
        final Object $partialPayment = this.getPartialPayment();
        result = result * PRIME + ($partialPayment == null ? 43 : $partialPayment.hashCode());
        final Object $orderAudit = this.getOrderAudit();
        result = result * PRIME + ($orderAudit == null ? 43 : $orderAudit.hashCode());
        final Object $logisticsType = this.getLogisticsType();
        result = result * PRIME + ($logisticsType == null ? 43 : $logisticsType.hashCode());
        final Object $defaultType = this.getDefaultType();
        result = result * PRIME + ($defaultType == null ? 43 : $defaultType.hashCode());
        final Object $salesNumStatus = this.getSalesNumStatus();
        result = result * PRIME + ($salesNumStatus == null ? 43 : $salesNumStatus.hashCode());
        final Object $itemOrCodeStatus = this.getItemOrCodeStatus();
        result = result * PRIME + ($itemOrCodeStatus == null ? 43 : $itemOrCodeStatus.hashCode());
        final Object $specNumStatus = this.getSpecNumStatus();
        result = result * PRIME + ($specNumStatus == null ? 43 : $specNumStatus.hashCode());
        final Object $label = this.getLabel();
        result = result * PRIME + ($label == null ? 43 : $label.hashCode());
        final Object $stock = this.getStock();
        result = result * PRIME + ($stock == null ? 43 : $stock.hashCode());
        final Object $showPriceStatus = this.getShowPriceStatus();
        result = result * PRIME + ($showPriceStatus == null ? 43 : $showPriceStatus.hashCode());
        final Object $showGoodsSpec = this.getShowGoodsSpec();
        result = result * PRIME + ($showGoodsSpec == null ? 43 : $showGoodsSpec.hashCode());
        final Object $shopBuyDecimal = this.getShopBuyDecimal();
        result = result * PRIME + ($shopBuyDecimal == null ? 43 : $shopBuyDecimal.hashCode());
        final Object $goodsDetailsType = this.getGoodsDetailsType();
        result = result * PRIME + ($goodsDetailsType == null ? 43 : $goodsDetailsType.hashCode());
        final Object $goodsDetailsLabel = this.getGoodsDetailsLabel();
        result = result * PRIME + ($goodsDetailsLabel == null ? 43 : $goodsDetailsLabel.hashCode());
        final Object $goodsDetailsSort = this.getGoodsDetailsSort();
        result = result * PRIME + ($goodsDetailsSort == null ? 43 : $goodsDetailsSort.hashCode());
        final Object $shopTrolleyType = this.getShopTrolleyType();
        result = result * PRIME + ($shopTrolleyType == null ? 43 : $shopTrolleyType.hashCode());
        final Object $shopTrolleyLabel = this.getShopTrolleyLabel();
        result = result * PRIME + ($shopTrolleyLabel == null ? 43 : $shopTrolleyLabel.hashCode());
        final Object $shopTrolleySort = this.getShopTrolleySort();
        result = result * PRIME + ($shopTrolleySort == null ? 43 : $shopTrolleySort.hashCode());
        final Object $isCheck = this.getIsCheck();
        result = result * PRIME + ($isCheck == null ? 43 : $isCheck.hashCode());
        final Object $customerType = this.getCustomerType();
        result = result * PRIME + ($customerType == null ? 43 : $customerType.hashCode());
        // customerTypeName and the other in-memory-only fields also shift the hash. Filling one in
        // after the object is in a hash-based collection changes the hash the collection has
        // already recorded for it.
        final Object $customerTypeName = this.getCustomerTypeName();
        result = result * PRIME + ($customerTypeName == null ? 43 : $customerTypeName.hashCode());
        final Object $priceGrade = this.getPriceGrade();
        result = result * PRIME + ($priceGrade == null ? 43 : $priceGrade.hashCode());
        final Object $vipGrade = this.getVipGrade();
        result = result * PRIME + ($vipGrade == null ? 43 : $vipGrade.hashCode());
        final Object $customerAccountType = this.getCustomerAccountType();
        result = result * PRIME + ($customerAccountType == null ? 43 : $customerAccountType.hashCode());
        final Object $companyStatus = this.getCompanyStatus();
        result = result * PRIME + ($companyStatus == null ? 43 : $companyStatus.hashCode());
        final Object $openSms = this.getOpenSms();
        result = result * PRIME + ($openSms == null ? 43 : $openSms.hashCode());
        final Object $orderInform = this.getOrderInform();
        result = result * PRIME + ($orderInform == null ? 43 : $orderInform.hashCode());
        final Object $shipmentsInform = this.getShipmentsInform();
        result = result * PRIME + ($shipmentsInform == null ? 43 : $shipmentsInform.hashCode());
        final Object $informHandle = this.getInformHandle();
        result = result * PRIME + ($informHandle == null ? 43 : $informHandle.hashCode());
        final Object $informMake = this.getInformMake();
        result = result * PRIME + ($informMake == null ? 43 : $informMake.hashCode());
        final Object $submitInform = this.getSubmitInform();
        result = result * PRIME + ($submitInform == null ? 43 : $submitInform.hashCode());
        final Object $orderCheck = this.getOrderCheck();
        result = result * PRIME + ($orderCheck == null ? 43 : $orderCheck.hashCode());
        final Object $orderPayment = this.getOrderPayment();
        result = result * PRIME + ($orderPayment == null ? 43 : $orderPayment.hashCode());
        final Object $orderStock = this.getOrderStock();
        result = result * PRIME + ($orderStock == null ? 43 : $orderStock.hashCode());
        final Object $orderShipments = this.getOrderShipments();
        result = result * PRIME + ($orderShipments == null ? 43 : $orderShipments.hashCode());
        final Object $orderAffirm = this.getOrderAffirm();
        result = result * PRIME + ($orderAffirm == null ? 43 : $orderAffirm.hashCode());
        final Object $balancePay = this.getBalancePay();
        result = result * PRIME + ($balancePay == null ? 43 : $balancePay.hashCode());
        final Object $balanceCharge = this.getBalanceCharge();
        result = result * PRIME + ($balanceCharge == null ? 43 : $balanceCharge.hashCode());
        final Object $creditAdjust = this.getCreditAdjust();
        result = result * PRIME + ($creditAdjust == null ? 43 : $creditAdjust.hashCode());
        final Object $creditRefund = this.getCreditRefund();
        result = result * PRIME + ($creditRefund == null ? 43 : $creditRefund.hashCode());
        final Object $creditWipe = this.getCreditWipe();
        result = result * PRIME + ($creditWipe == null ? 43 : $creditWipe.hashCode());
        final Object $couponSystem = this.getCouponSystem();
        result = result * PRIME + ($couponSystem == null ? 43 : $couponSystem.hashCode());
        final Object $couponManual = this.getCouponManual();
        result = result * PRIME + ($couponManual == null ? 43 : $couponManual.hashCode());
        final Object $addressStatus = this.getAddressStatus();
        result = result * PRIME + ($addressStatus == null ? 43 : $addressStatus.hashCode());
        final Object $remarksStatus = this.getRemarksStatus();
        result = result * PRIME + ($remarksStatus == null ? 43 : $remarksStatus.hashCode());
        final Object $imageIds = this.getImageIds();
        result = result * PRIME + ($imageIds == null ? 43 : $imageIds.hashCode());
        final Object $publicAppId = this.getPublicAppId();
        result = result * PRIME + ($publicAppId == null ? 43 : $publicAppId.hashCode());
        final Object $publicAppSecret = this.getPublicAppSecret();
        result = result * PRIME + ($publicAppSecret == null ? 43 : $publicAppSecret.hashCode());
        final Object $smallAppId = this.getSmallAppId();
        result = result * PRIME + ($smallAppId == null ? 43 : $smallAppId.hashCode());
        final Object $smallAppSecret = this.getSmallAppSecret();
        result = result * PRIME + ($smallAppSecret == null ? 43 : $smallAppSecret.hashCode());
        final Object $signStatus = this.getSignStatus();
        result = result * PRIME + ($signStatus == null ? 43 : $signStatus.hashCode());
        final Object $integral = this.getIntegral();
        result = result * PRIME + ($integral == null ? 43 : $integral.hashCode());
        final Object $addIntegral = this.getAddIntegral();
        result = result * PRIME + ($addIntegral == null ? 43 : $addIntegral.hashCode());
        final Object $maxIntegral = this.getMaxIntegral();
        result = result * PRIME + ($maxIntegral == null ? 43 : $maxIntegral.hashCode());
        final Object $depositStatus = this.getDepositStatus();
        result = result * PRIME + ($depositStatus == null ? 43 : $depositStatus.hashCode());
        final Object $depositIntegral = this.getDepositIntegral();
        result = result * PRIME + ($depositIntegral == null ? 43 : $depositIntegral.hashCode());
        final Object $maxMoney = this.getMaxMoney();
        result = result * PRIME + ($maxMoney == null ? 43 : $maxMoney.hashCode());
        final Object $whetherInteger = this.getWhetherInteger();
        result = result * PRIME + ($whetherInteger == null ? 43 : $whetherInteger.hashCode());
        final Object $consumeStatus = this.getConsumeStatus();
        result = result * PRIME + ($consumeStatus == null ? 43 : $consumeStatus.hashCode());
        final Object $consumeIntegral = this.getConsumeIntegral();
        result = result * PRIME + ($consumeIntegral == null ? 43 : $consumeIntegral.hashCode());
        // Returns the accumulated value. Nothing is cached, so each call walks all fields again.
        return result;
    }

    /**
     * Builds one string of every field name and value through the getters. Null values print as
     * the word null through string concatenation.
     */
    @Override
    public String toString() {
        // Includes the JsonIgnore fields such as enterpriseId and imageId, and the in-memory-only
        // ones, so this text shows values that the JSON form leaves out.
        return "MallSetting(enterpriseId=" + this.getEnterpriseId() + ", shopName=" + this.getShopName() + ", secondDomain=" + this.getSecondDomain() + ", shopIntroduce=" + this.getShopIntroduce() + ", icp=" + this.getIcp() + ", imageId=" + this.getImageId() + ", openMall=" + this.getOpenMall() + ", openRegister=" + this.getOpenRegister() + ", registerButtonName=" + this.getRegisterButtonName() + ", openCustomerService=" + this.getOpenCustomerService() + ", serviceLinkAddress=" + this.getServiceLinkAddress() + ", openWeChatPublicShare=" + this.getOpenWeChatPublicShare() + ", openWechatSmallShare=" + this.getOpenWechatSmallShare() + ", openClassify=" + this.getOpenClassify() + ", openActivities=" + this.getOpenActivities() + ", openGoodsSort=" + this.getOpenGoodsSort() + ", goodsSort=" + this.getGoodsSort() + ", openShopRemark=" + this.getOpenShopRemark() + ", showAttachment=" + this.getShowAttachment() + ", openInputBox=" + this.getOpenInputBox() + ", applyForReturn=" + this.getApplyForReturn() + ", openFixedAddress=" + this.getOpenFixedAddress() + ", shopPinkage=" + this.getShopPinkage() + ", partialPayment=" + this.getPartialPayment() + ", orderAudit=" + this.getOrderAudit() + ", logisticsType=" + this.getLogisticsType() + ", defaultType=" + this.getDefaultType() + ", salesNumStatus=" + this.getSalesNumStatus() + ", itemOrCodeStatus=" + this.getItemOrCodeStatus() + ", specNumStatus=" + this.getSpecNumStatus() + ", label=" + this.getLabel() + ", stock=" + this.getStock() + ", showPriceStatus=" + this.getShowPriceStatus() + ", showGoodsSpec=" + this.getShowGoodsSpec() + ", shopBuyDecimal=" + this.getShopBuyDecimal() + ", goodsDetailsType=" + this.getGoodsDetailsType() + ", goodsDetailsLabel=" + this.getGoodsDetailsLabel() + ", goodsDetailsSort=" + this.getGoodsDetailsSort() + ", shopTrolleyType=" + this.getShopTrolleyType() + ", shopTrolleyLabel=" + this.getShopTrolleyLabel() + ", shopTrolleySort=" + this.getShopTrolleySort() + ", isCheck=" + this.getIsCheck() + ", customerType=" + this.getCustomerType() + ", customerTypeName=" + this.getCustomerTypeName() + ", priceGrade=" + this.getPriceGrade() + ", vipGrade=" + this.getVipGrade() + ", customerAccountType=" + this.getCustomerAccountType() + ", companyStatus=" + this.getCompanyStatus() + ", openSms=" + this.getOpenSms() + ", orderInform=" + this.getOrderInform() + ", shipmentsInform=" + this.getShipmentsInform() + ", informHandle=" + this.getInformHandle() + ", informMake=" + this.getInformMake() + ", submitInform=" + this.getSubmitInform() + ", orderCheck=" + this.getOrderCheck() + ", orderPayment=" + this.getOrderPayment() + ", orderStock=" + this.getOrderStock() + ", orderShipments=" + this.getOrderShipments() + ", orderAffirm=" + this.getOrderAffirm() + ", balancePay=" + this.getBalancePay() + ", balanceCharge=" + this.getBalanceCharge() + ", creditAdjust=" + this.getCreditAdjust() + ", creditRefund=" + this.getCreditRefund() + ", creditWipe=" + this.getCreditWipe() + ", couponSystem=" + this.getCouponSystem() + ", couponManual=" + this.getCouponManual() + ", addressStatus=" + this.getAddressStatus() + ", remarksStatus=" + this.getRemarksStatus() + ", imageIds=" + this.getImageIds() + ", publicAppId=" + this.getPublicAppId() + ", publicAppSecret=" + this.getPublicAppSecret() + ", smallAppId=" + this.getSmallAppId() + ", smallAppSecret=" + this.getSmallAppSecret() + ", signStatus=" + this.getSignStatus() + ", integral=" + this.getIntegral() + ", addIntegral=" + this.getAddIntegral() + ", maxIntegral=" + this.getMaxIntegral() + ", depositStatus=" + this.getDepositStatus() + ", depositIntegral=" + this.getDepositIntegral() + ", maxMoney=" + this.getMaxMoney() + ", whetherInteger=" + this.getWhetherInteger() + ", consumeStatus=" + this.getConsumeStatus() + ", consumeIntegral=" + this.getConsumeIntegral() + ")";
    }

    /**
     * Needed because declaring the one-argument constructor removes Java's implicit no-argument
     * one, and Jackson's default deserialization needs it. All field initializers still run, so
     * the instance starts with the same defaults as through the other constructor, with
     * enterpriseId null.
     */
    public MallSetting() {
    }
}
