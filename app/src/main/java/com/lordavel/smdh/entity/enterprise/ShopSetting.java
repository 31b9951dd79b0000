/*
 * Maps the mall settings of one enterprise in pf_shop_setting. It covers shop name, second-level
 * domain, display and checkout switches, defaults for new customers, SMS counts, and cart and
 * goods-detail layout options.
 */
package com.lordavel.smdh.entity.enterprise;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 商城设置，每企业一行（键 enterprise_id）；注册时生成二级域名
 */
@Data
@TableName("pf_shop_setting")
public class ShopSetting implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Declared without an IdType, unlike most entities here, so the id type follows the global
     * setting.
     */
    @TableId("enterprise_id")
    private Integer enterpriseId;

    private String shopName;

    /** 二级域名 */
    private String secondDomain;

    private Integer signStatus;

    private Integer depositStatus;

    private Integer consumeStatus;

    /** 显示销量 */
    private Integer salesVolume;

    /** 显示库存 */
    private Integer stock;

    private Integer label;

    private Integer itemNoCode;

    private Integer orderAudit;

    private Integer priceSetting;

    private Integer priceGrade;

    /** 默认会员卡 */
    private Integer vipGrade;

    /** 默认客户分类 */
    private Integer customerType;

    private Integer isCheck;

    private Integer noteInform;

    /**
     * Total and remaining SMS counts, kept as two separate fields.
     */
    private Integer smsSum;

    private Integer smsSurplus;

    private Integer goodsSpecification;

    private Integer shopTrolleyType;

    private Integer shopTrolleyLabel;

    private Integer shopTrolleySort;

    private Integer partialPayment;

    private Integer shopBuyDecimal;

    private Integer shopPinkage;

    private Integer goodsDetailsType;

    private Integer goodsDetailsLabel;

    private Integer goodsDetailsSort;

    private Date createDate;

    private Date updateDate;
}
