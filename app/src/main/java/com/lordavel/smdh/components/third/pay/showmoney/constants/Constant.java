/*
 * Groups the fixed string codes used in ShowMoney requests and responses: response codes, business
 * codes, direction, sign type, channel, terminal, version, charset and profit-sharing flags.
 */
package com.lordavel.smdh.components.third.pay.showmoney.constants;

/**
 * showmoney的常量类
 */
public class Constant {
    /**
     * Response codes: 00 means success and 09 means the request is still processing.
     */
    public interface RESPCD{
        String SECCUSS = "00";
        String PROCESSING = "09";
    }
    public interface BUSICD{

        String PURC = "PURC";
        String PAUT = "PAUT";
        String WPAY = "WPAY";
        String APPP= "APPP";
        String INQY = "INQY";
        String CANC = "CANC";
        String SHAR = "SHAR";
        String REFD = "REFD";
    }
    /**
     * A is the direction BaseRtn passes for every response object it builds.
     */
    public interface TXNDIR{
        public String Q = "Q";
        public String A = "A";
    }
    public interface SignType{
        public static final String SHA256 = "SHA256";
    }

    public interface NotifyState {
        public static final String SUCCESS = "200";
        public static final String FAIL = "100";
    }

    public interface WXPayType {
    }

    public interface ALPayType {
    }

    public interface PayChannel{
        public static final String ALP = "ALP";  //支付宝
        public static final String WXP = "WXP";  //微信
    }
    public interface TERMINAL{
        /**
         * Terminal id written by the BaseReqAndRtn constructor that takes a ShowMoney.
         */
        String WX_SMALL = "00000001";
    }
    public interface VERSION{
        String V_2_3_5 = "2.3.5";
    }
    public interface CHARSET {
        String UTF_8 = "utf-8";
    }
    public interface PROFITSHARING{
        String Y = "Y";
        String N = "N";
    }
    public interface ASSIGNTYPE{
        //商户号
        String MERCHANT_ID = "MERCHANT_ID";
        //私人号
        String PERSONAL_WECHATID = "PERSONAL_WECHATID";
    }
}
