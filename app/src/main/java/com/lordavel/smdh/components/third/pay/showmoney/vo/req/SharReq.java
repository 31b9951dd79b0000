/*
 * Holds a split request: a ShowMoney entity and the fixed code SHAR go to BaseReq, and the order
 * numbers and receiver details are set afterwards.
 */
package com.lordavel.smdh.components.third.pay.showmoney.vo.req;

import com.lordavel.smdh.components.third.pay.showmoney.entity.ShowMoney;
import com.lordavel.smdh.components.third.pay.showmoney.vo.BaseReq;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * @Description: 拆分请求
 *
 */
@Data
@NoArgsConstructor
public class SharReq extends BaseReq implements Serializable {
    // 原交易请求流水号
    private String orderNum;
    // 商户订单编号
    private String origOrderNum;
    // 请求拆账信息
    private String receivers;

    public SharReq(ShowMoney showMoney) {
        // The three split fields stay null until their setters are called.
        super(showMoney,"SHAR");
    }
}
