/*
 * Base for response objects: fixes the direction to A and takes only the business code, with a
 * no-argument constructor for building replies field by field.
 */
package com.lordavel.smdh.components.third.pay.showmoney.vo;

import com.lordavel.smdh.components.third.pay.showmoney.constants.Constant;
import com.lordavel.smdh.components.third.pay.showmoney.entity.ShowMoney;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;

@ToString
@EqualsAndHashCode
public class BaseRtn extends BaseReqAndRtn implements Serializable{

    public BaseRtn(ShowMoney showMoney, String busicd) {
        super(showMoney,Constant.TXNDIR.A, busicd);
    }

    public BaseRtn() {
        super();
    }
}
