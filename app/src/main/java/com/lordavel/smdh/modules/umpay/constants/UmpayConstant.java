/*
 * Gathers constants, lock keys and helpers for the Umpay module. It holds string codes for
 * account, card, fee, split and order states. It also has generators for merchant dates, order ids
 * and trace numbers, built from the current time plus random characters from StringHelper. Masking
 * helpers hide identity and card numbers. OrderStateEnum turns the gateway's trade_state codes
 * into the state strings stored on local records, for example on withdrawals.
 */
package com.lordavel.smdh.modules.umpay.constants;

import com.lordavel.smdh.api.lock.annotation.ILockEnum;
import com.lordavel.smdh.components.core.utils.DateHelper;
import com.lordavel.smdh.components.core.utils.StringHelper;
import com.lordavel.smdh.components.exception.BusinessException;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;

public interface UmpayConstant {

    /**
     * Each lock key equals the constant's own name and is returned through ILockEnum.getKeyword.
     */
    enum UmpayLock implements ILockEnum {

        REGISTER("REGISTER"),BIND_CARD("BIND_CARD"), REFUND("REFUND"),BIND_CARD_CONFIRM("BIND_CARD_CONFIRM"),
        PAYMENT("PAYMENT"),PAYMENT_BACK_NOTIFY("PAYMENT_BACK_NOTIFY"),WITHDRAWAL_BACK_NOTIFY("WITHDRAWAL_BACK_NOTIFY");

        private String keyword;

        UmpayLock(String keyword) {
            this.keyword = keyword;
        }

        @Override
        public String getKeyword() {
            return keyword;
        }
    }

    interface RetCode{
        /**
         * SUCCESS is the string the withdrawal callback returns as its acknowledgement.
         */
        String FAIL = "1111";// 失败
        String SUCCESS = "0000";// 成功
    }

    interface PayType{
        String WECHAT = "WECHAT";
    }

    interface AccountState{
        String SAVE = "SAVE";//保存
        String APPLY = "APPLY";//申请
        String CONIFRM = "CONIFRM";// 开通
    }

    interface BindCardState{
        String SAVE = "SAVE";//保存
        String APPLY = "APPLY";//申请
        String CONIFRM = "CONIFRM";// 开通
        String OPEN = "OPEN";// 连接
        String CLOSE = "CLOSE";// 断开
        String DELETE = "DELETE";// 删除
    }

    interface FeePayer{
        String NO = "0";//不收取
        String YES = "1";// 收取
    }

    interface TradeState{
        String SUCCESS = "1";// 成功
        String FAIL = "2";// 失败
    }

    interface SplitCategory{
        String PERCENTAGE = "1";//百分比
        String FIXED = "2";//固定值
    }

    interface OrderState{
        String REFUND_CREATE = "REFUND_CREATE";//退款
        String REFUND_FAIL = "REFUND_FAIL";//退款
        String REFUND_SUCCESS = "REFUND_SUCCESS";//退款

    }

    interface OrderType{
        //2  一 个 订 单 冻 结 两 个 子 订 单 ， 然 后 再分别解冻
        String AUTH = "2";
        //3  一 个 订 单 只 产 生 一 个 子 订 单
        String ORDINARY = "3";
    }

    interface OrderChannel{


        String PC = "1";
        String APP = "2";
        String H5 = "3";
        String LOCAL = "4";
    }

    /**
     * The merchant date has eight digits in yyyyMMdd form, taken from the current time on each
     * call. Callers that need it twice copy it from the record instead of calling again.
     */
    static String getMerDate(){
        return DateHelper.fromDate(new Date(),"yyyyMMdd");
    }

    /**
     *
     * @param type 订单类型
     * @return
     */
    static String getOrderId(String type){
        // A null prefix, or one longer than six characters, is rejected with BusinessException. An
        // empty prefix is accepted.
        if(type==null||type.length()>6)throw new BusinessException("订单类型错误");
        // The id is the prefix, a 12-digit yyMMddHHmmss timestamp, and vefRandomString asked for 8
        // minus the prefix length. For example, "draw-" (5 characters) gets 3 random characters,
        // and a 6-character prefix gets 2.
        return type+DateHelper.fromDate(new Date(),"yyMMddHHmmss")+
                StringHelper.vefRandomString(8-type.length());
    }


    /**
     * Unlike getOrderId, the prefix is fixed and the random tail always asks for 13 characters.
     */
    static String getMerTrace(){
        return "Trace"+DateHelper.fromDate(new Date(),"yyMMddHHmmss")+
                StringHelper.vefRandomString(13);
    }


    static String SubSha(String idCard){
        // Only a run of 18 consecutive digits is masked, keeping the first and last four. Input
        // with no such run comes back unchanged, and a null argument throws NullPointerException.
        return idCard.replaceAll("(\\d{4})\\d{10}(\\d{4})", "$1****$2");
    }


    /**
     * 隐藏身份证,只显示最后一位
     * @param str
     * @return
     */
    public static String idCard(String str){
        if(StringUtils.isBlank(str)){
            return str;
        }
        // Keeps only the last character, for example "12345" gives "*5". Blank input is returned
        // as is, including null.
        return "*"+str.substring((str.length()-1) );
    }

    /**
     * 隐藏数据。
     * @param idCard
     * @return String
     */
    public static String hideData(String idCard){
        if(StringUtils.isBlank(idCard)){
            return idCard;
        }
        //保留前4位和后4位，其余用****代替。
        int length = idCard.length();
        // Values shorter than 8 characters are returned unchanged. From 8 up, the result is always
        // 12 characters, for example "abcdefgh" gives "abcd****efgh".
        if(length < 8){
            return idCard;
        }
        StringBuffer sb = new StringBuffer();
        String startNo = idCard.substring(0,4);
        String endNo = idCard.substring(length-4);
        sb.append(startNo).append("****").append(endNo);
        return sb.toString();
    }

    public static void main(String[] args) {
        System.out.println(UmpayConstant.idCard("王五"));;
    }

    /**
     * code is the gateway's value and state is the stored string. ORDER_QUERY and SUCCESS both
     * yield "SUCCESS", so two codes give the same stored state.
     */
    enum OrderStateEnum {
        ORDER_QUERY("0000","SUCCESS"),
        CANCEL("-1","CANCEL"),
        CREATE("0","CREATE"),
        SUCCESS("1","SUCCESS"),
        FAIL("2","FAIL"),
        ING("3","ING"),
        ERROR("4","ERROR");

        private String code;

        private String state;

        OrderStateEnum(String code, String state) {
            this.code = code;
            this.state = state;
        }

        public String getCode() {
            return code;
        }

        public String getState() {
            return state;
        }

        /**
         * Scans the constants in declaration order and returns the first whose code equals the
         * argument, for example "3" gives "ING". Null or any code not listed, such as "9", gives
         * "ERROR".
         */
        public static String getStateByCode(String code){
            if(null==code){
                return ERROR.getState();
            }else{
                for(OrderStateEnum c: OrderStateEnum.values()){
                    if(code.equals(c.getCode())){
                        return c.getState();
                    }
                }
            }
            return ERROR.getState();
        }
    }

}
