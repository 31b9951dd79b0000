/*
 * Parameters for creating a payment order for a mini-program user through a bank channel. Lombok
 * accessors expose each field as a JSON property.
 */
package com.lordavel.smdh.vo.pingan.wyeth.req;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;

@Data
public class PingAnPayReq implements Serializable{

    @ApiModelProperty("门店编号，用于与银行对接确定渠道，由交易系统提供")
    private String merchantNo;

    @ApiModelProperty("开发者流水号，业务端唯一")
    private String outNo;

    /**
     * Amount in whole fen, so 12.34 yuan is sent as 1234. It stays null if the field is absent.
     */
    @ApiModelProperty("实际交易金额（以分为单位，没有小数点）")
    private Integer tradeAmount;

    @ApiModelProperty("微信小程序的appid")
    private String subAppid;

    @ApiModelProperty("用户在商户下小程序appid下的唯一标识（自己获取）")
    private String subOpenid;

    @ApiModelProperty("该订单的通知地址(由业务端传入)")
    private String orderNotifyUrl;

    /**
     * Sub-order details travel as raw JSON text inside a String, and this class does not parse
     * them.
     */
    @ApiModelProperty("用于描述子订单的信息，是一个Json格式的字符串，请按以下规则生成数据")
    private String subOrderList;

}
