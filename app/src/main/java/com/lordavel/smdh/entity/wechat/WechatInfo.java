package com.lordavel.smdh.entity.wechat;

import lombok.Data;

import java.io.Serializable;

/**
 * 商城客户联系人绑定的微信信息：企业、客户、联系人
 */
@Data
public class WechatInfo implements Serializable {

    private Integer enterpriseId;

    private Integer customerId;

    private Integer connectionId;
}
