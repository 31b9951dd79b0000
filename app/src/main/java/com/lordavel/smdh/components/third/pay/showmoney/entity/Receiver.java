/*
 * Serializable holder for one profit-sharing receiver; a list of these is serialized into one JSON
 * string for a SharReq.
 */
package com.lordavel.smdh.components.third.pay.showmoney.entity;

import lombok.Data;

import java.io.Serializable;

@Data
public class Receiver implements Serializable {
    private String assigntype;  //接收方账户类型，个人微信号\公司微信号
    private String assignout; //接收方出款类型
    private String assignmchntid; //接收方内部商户号
    private String txamt;  //	接收方分配金额大小
    private String assignDetail; //分账描述
}
