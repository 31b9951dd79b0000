/*
 * Builds fixed texts for outlet audit results and account notices, fills placeholders by plain
 * string replacement and sends each to the given phone through one shared WyethSMSUtil, returning
 * its result map.
 */
package com.lordavel.smdh.modules.sms.wyeth.service;

import com.lordavel.smdh.components.sms.WyethSMSUtil;

import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * 惠氏平台短信：门店审核结果、平台用户账号与密码，经 WyethSMSUtil 的短信网关发送（不扣企业短信条数）
 */
@Service("wyethSMService")
public class WyethSMService {

    /**
     * Created with new rather than injected, so Spring does not manage it, and one instance serves
     * every call.
     */
    private final WyethSMSUtil wyethSMSUtil = new WyethSMSUtil();

    /**
     * 门店审核通过
     */
    public Map checkOutletsSuccess(String phone) {
        String msg = "您的门店资料已审核通过，欢迎登录青禾小铺订货！";
        return wyethSMSUtil.sendSms(phone, msg, null);
    }

    /**
     * 门店审核不通过
     */
    public Map checkOutletsError(String phone, String auditExplain) {
        String msg = "您的门店资料审核未通过，原因：${explain}，请修改后重新提交。";
        // String.valueOf turns a null reason into the text "null" instead of throwing.
        msg = msg.replace("${explain}", String.valueOf(auditExplain));
        return wyethSMSUtil.sendSms(phone, msg, null);
    }

    /**
     * 新增平台用户，通知账号与初始密码
     */
    public Map addUser(String phone, String account, String password) {
        String msg = "您的平台账号${account}已开通，初始密码为${password}，请登录后及时修改密码。";
        // Unlike the reason above, a null account or password makes replace throw
        // NullPointerException.
        msg = msg.replace("${account}", account).replace("${password}", password);
        return wyethSMSUtil.sendSms(phone, msg, null);
    }

    /**
     * 重置平台用户密码
     */
    public Map restUserPwd(String phone, String account, String password) {
        String msg = "您的平台账号${account}的密码已重置为${password}，请登录后及时修改密码。";
        msg = msg.replace("${account}", account).replace("${password}", password);
        return wyethSMSUtil.sendSms(phone, msg, null);
    }
}
