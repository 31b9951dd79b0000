/*
 * Holds a mall's basic switches: whether the mall, registration, online customer service, sharing,
 * the category and activity buttons and pull-up refresh are on, and how goods are sorted.
 */
package com.lordavel.smdh.entity.vo.setting.entity.mall;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 商城基本配置VO对象
 */
@Data
public class MallBaseSetting implements Serializable {

    /**
     * Jackson neither writes nor reads it, so the server must fill it in; a client cannot send or
     * see it.
     */
    @JsonIgnore
    private String enterpriseId;

    /**
     * Every switch starts at 0 until stored settings replace it.
     */
    @ApiModelProperty("开启商城")
    private Integer openMall = 0;

    @ApiModelProperty("预约登记是否开启")
    private Integer openRegister = 0;

    @ApiModelProperty("商城预约登记按钮名称")
    private String registerButtonName;

    @ApiModelProperty("开启线上客服")
    private Integer openCustomerService = 0;

    @ApiModelProperty("线上客服连接地址")
    private String serviceLinkAddress;

    @ApiModelProperty("是否开启微信分享商品（0：否，1：是）")
    private Integer openWeChatPublicShare = 0;

    @ApiModelProperty("是否开启微信分享商品（0：否，1：是）")
    private Integer openWechatSmallShare = 0;

    @ApiModelProperty("是否显示商城商品分类按钮（0：否，1：是）")
    private Integer openClassify = 0;

    @ApiModelProperty("是否显示商城限时活动按钮（0：否，1：是）")
    private Integer openActivities = 0;

    @ApiModelProperty("APP商城上拉刷新（0：否，1：是）")
    private Integer openGoodsSort = 0;

    /**
     * Defaults to 1, popularity, the first of the five listed sort codes.
     */
    @ApiModelProperty("APP商城上拉刷新排序（1、人气; 2、销量; 3、最新; 4、价格由低到高; 5、价格由高到低）")
    private Integer goodsSort = 1;

    /**
     * No default, so it stays null until set.
     */
    private Integer mobileTemplate;

    private Integer pcTemplate;
}
