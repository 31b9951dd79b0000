/*
 * Builds, signs and sends ShowMoney requests and checks the signature on replies. Configuration
 * and the endpoint URL are read once into static fields from the Spring context when the class
 * initializes; the URL falls back to a default when showmoney.url is unset. Share and inquiry
 * calls follow one path: fill the request, sign it with the configured key, POST it as JSON, parse
 * the reply, recompute its signature and throw BusinessException on mismatch. The mini-program
 * payment method only builds a return object and sends nothing.
 */
package com.lordavel.smdh.components.third.pay.showmoney.helper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lordavel.smdh.components.core.utils.OKHttpHelper;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.third.pay.showmoney.entity.Receiver;
import com.lordavel.smdh.components.third.pay.showmoney.entity.ShowMoney;
import com.lordavel.smdh.components.third.pay.showmoney.vo.req.InqyReq;
import com.lordavel.smdh.components.third.pay.showmoney.vo.req.PayReq;
import com.lordavel.smdh.components.third.pay.showmoney.vo.req.SharReq;
import com.lordavel.smdh.components.third.pay.showmoney.vo.rtn.InqyRtn;
import com.lordavel.smdh.components.third.pay.showmoney.vo.rtn.SharRtn;
import com.lordavel.smdh.components.third.pay.showmoney.vo.rtn.SmallOptionsPayRtn;
import com.lordavel.smdh.components.webportal.ApplicationContextHelper;

import java.util.List;

import org.springframework.core.env.Environment;

public class ShowMoneyPayHelper {

    private  static  ShowMoney showMoney = ApplicationContextHelper.getBean(ShowMoney.class);
    private static String url = ApplicationContextHelper.getBean(Environment.class).getProperty("showmoney.url", "http://sandbox.showmoney.cn/scanpay/unified");
    /**
     * 处理小程序支付信息
     */
    public static SmallOptionsPayRtn smallOptionsPay(PayReq req){
        SmallOptionsPayRtn smallOptionsPayRtn = new SmallOptionsPayRtn(showMoney,req);
        // The amount becomes the 12-digit cent string here, so a zero or sub-cent amount throws
        // before anything is returned.
        smallOptionsPayRtn.setTxamt(AmountHelper.buildBigDecimalAmount(req.getAmount()));
        return smallOptionsPayRtn;
    }
    /**
     * 处理分账信息
     */
    public static SharRtn shareReq(List<Receiver>  receiverList, String orderId, String onlineId){
        SharReq req = new SharReq(showMoney);
        req.setOrderNum(orderId);
        req.setOrigOrderNum(onlineId);
        // Receivers travel as one JSON string field, so the list is serialized before signing.
        req.setReceivers(JSON.toJSONString(receiverList));
        // Signing comes after all fields are set, since the signature is computed from the request
        // object.
        String sign = SignHelper.createSign(req,showMoney.getKey());
        req.setSign(sign);
        String json = OKHttpHelper.postJson(url, null, JSONObject.toJSONString(req));
        SharRtn rtn = JSON.parseObject(json, SharRtn.class);
        String rtnSign = SignHelper.createSign(rtn,showMoney.getKey());
        // A reply with no sign also fails this check, because equals with null returns false.
        if(!rtnSign.equals(rtn.getSign())){
            throw new BusinessException("验签失败");
        }
        return rtn;
    }

    /**
     * 查询微信订单分账情况
     */
    public static InqyRtn InqyReq(String onlineId){
        InqyReq inqyReq = new InqyReq(showMoney);
        inqyReq.setOrigOrderNum(onlineId);
        String sign = SignHelper.createSign(inqyReq,showMoney.getKey());
        inqyReq.setSign(sign);
        String json = OKHttpHelper.postJson(url, null, JSONObject.toJSONString(inqyReq));
        InqyRtn rtn = JSON.parseObject(json, InqyRtn.class);
        String rtnSign = SignHelper.createSign(rtn,showMoney.getKey());
        if(!rtnSign.equals(rtn.getSign())){
            throw new BusinessException("验签失败");
        }
        return rtn;
    }
}
