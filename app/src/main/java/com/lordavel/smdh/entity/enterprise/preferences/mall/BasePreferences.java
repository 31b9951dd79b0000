package com.lordavel.smdh.entity.enterprise.preferences.mall;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Maps pf_shop_setting, the same table as CustomerPreferences. This class covers the shop switches
 * and WeChat keys, the other the registration defaults. Chained setters return this.
 */
@Data
@Accessors(chain = true)
@TableName("pf_shop_setting")
@ApiModel(value = "商城基本设置")
public class BasePreferences {
    /**
     * AUTO leaves the key to the database, so it stays null until the row is inserted.
     */
    @ApiModelProperty(value = "id")
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
    /**
     * Jackson skips this both ways, so a request body cannot set it. The server must fill it in.
     */
    @ApiModelProperty(value = "企业id(连接企业用户表)")
    @TableField(value = "enterprise_id")
    @JsonIgnore
    private Integer enterpriseId;
    @ApiModelProperty(value = "是否开启商城（0：否，1：是）")
    @TableField(value = "open_shop")
    private Integer openShop;
    @ApiModelProperty(value = "是否开启商城下拉排序功能（0：否，1：是）")
    @TableField(value = "open_goods_sort")
    private Integer openGoodsSort;
    @ApiModelProperty(value = "前端商城是否开显示活动按钮（0：否，1：是）")
    @TableField(value = "open_activities")
    private Integer openActivities;
    @ApiModelProperty(value = "前端商城是否开启菜单按钮（0：否，1：是）")
    @TableField(value = "open_classify")
    private Integer openClassify;
    @ApiModelProperty(value = "线上客服连接地址")
    @TableField(value = "service_link_address")
    private String serviceLinkAddress;
    @ApiModelProperty(value = "是否开启在线客服 （1是、0否)")
    @TableField(value = "open_customer_service")
    private Integer openCustomerService;
    @ApiModelProperty(value = "微信appid")
    @TableField(value = "wechat_app_id")
    private String wechatAppId;
    @ApiModelProperty(value = "微信appsecret")
    @TableField(value = "wechat_appsecret")
    private String wechatAppsecret;
    @ApiModelProperty(value = "是否分享微信（0：否，1：是）")
    @TableField(value = "wechat_share")
    private Integer wechatShare;
    @ApiModelProperty(value = "小程序appid")
    @TableField(value = "small_program_app_id")
    private String smallProgramAppid;
    @ApiModelProperty(value = "小程序appsecret")
    @TableField(value = "small_program_appsecret")
    private String smallProgramAppsecret;
    @ApiModelProperty(value = "是否分享小程序（0：否，1：是）")
    @TableField(value = "small_program_open")
    private Integer smallProgramOpen;

}
