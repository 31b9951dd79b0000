/*
 * Models the request that queries a previous order: it adds the original order number to the
 * shared fields, and its main constructor hands the ShowMoney and the code "INQY" to BaseReq.
 */
package com.lordavel.smdh.components.third.pay.showmoney.vo.req;

import com.lordavel.smdh.components.third.pay.showmoney.entity.ShowMoney;
import com.lordavel.smdh.components.third.pay.showmoney.vo.BaseReq;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * Equality and hash code compare only origOrderNum and ignore BaseReq fields.
 */
@EqualsAndHashCode(callSuper = false)
public class InqyReq extends BaseReq implements Serializable {

    /**
     * 原订单号
     */
    private String origOrderNum;


    public InqyReq(ShowMoney showMoney){
        super(showMoney,"INQY");
    }

    @Override
    public String toString() {
        return super.toString() +
                "InqyReq{" +
                "origOrderNum='" + origOrderNum + '\'' +
                '}';
    }

    /**
     * Passes no ShowMoney or code to BaseReq and leaves origOrderNum null.
     */
    public InqyReq() {
    }

    public String getOrigOrderNum() {
        return origOrderNum;
    }

    public void setOrigOrderNum(String origOrderNum) {
        this.origOrderNum = origOrderNum;
    }
}
