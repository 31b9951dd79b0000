package com.lordavel.smdh.components.third.pay.showmoney.entity;

import lombok.Data;

import java.io.Serializable;

/**
 * showmoney 商户配置，由 ShowMoneyConfig 从 "showmoney.*" 绑定
 */
@Data
public class ShowMoney implements Serializable {
    private String inscd;     //机构号
    private String mchntid;   //商户号
    private String key;       //签名密钥
    private String appId;     //小程序 appId
    private String appSecret; //小程序 appSecret
}
