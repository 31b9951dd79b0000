/*
 * Common request fields for the payment API. The parent also receives the direction and business
 * code. Because SignHelper skips the sign field, the filled request can be signed first and the
 * signature stored into it afterwards.
 */
package com.lordavel.smdh.components.third.pay.showmoney.vo;

import com.lordavel.smdh.components.third.pay.showmoney.constants.Constant;
import com.lordavel.smdh.components.third.pay.showmoney.entity.ShowMoney;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * 请求的公共字段：方向固定为 Q，版本、签名方式、字符集取固定值，sign 在签名后设置
 */
@Setter
@Getter
@ToString(callSuper = true)
public class BaseReq extends BaseReqAndRtn implements Serializable {
    private String version;
    private String signType;
    private String charset;
    private String sign;

    public BaseReq(ShowMoney showMoney, String busicd) {
        super(showMoney, Constant.TXNDIR.Q, busicd);
        this.version = Constant.VERSION.V_2_3_5;
        this.signType = Constant.SignType.SHA256;
        this.charset = Constant.CHARSET.UTF_8;
    }

    /**
     * Leaves the fields declared here null, to be filled through setters.
     */
    public BaseReq() {
        super();
    }
}
