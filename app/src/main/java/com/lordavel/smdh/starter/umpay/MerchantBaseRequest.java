/*
 * Base for UMF merchant calls: a subclass adds its fields, overrides getRequestUrl as host() plus
 * its path, and doRequest posts the object with UMFUtil and reads the reply into an instance of
 * the same subclass. convertResult copies ret_code and ret_msg from the reply's meta onto the data
 * object and returns that object. The back-notify classes reuse it to turn a callback into an
 * object.
 */
package com.lordavel.smdh.starter.umpay;

import com.lordavel.smdh.components.webportal.ApplicationContextHelper;
import com.umpay.api.APIContext;
import com.umpay.dto.UMFResponse;
import com.umpay.util.UMFUtil;

import org.springframework.core.env.Environment;

/**
 * 联动（UMF）商户接口请求的基类：请求与应答同一对象；地址为 umpay.url + 各接口路径
 */
public class MerchantBaseRequest {
    /**
     * Fields shared by every request and reply; ret_code and ret_msg are filled from meta by
     * convertResult.
     */
    protected String version;
    protected String mer_id;
    protected String ret_code;
    protected String ret_msg;
    protected Object links;

    /** 联动接口地址（umpay.url） */
    protected static String host() {
        // Read from the Spring Environment on each call, so the application context must be
        // running; the default address applies when umpay.url is unset.
        return ApplicationContextHelper.getBean(Environment.class).getProperty("umpay.url", "https://b2b.umfintech.com/merAccess");
    }

    public String getRequestUrl() {
        // Subclasses override this; without an override the APIContext gets a null URL.
        return null;
    }

    /** POST 本对象，应答读入同类 */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public MerchantBaseRequest doRequest() throws Exception {
        // The runtime class is used so the reply deserializes into the subclass, e.g.
        // BalanceWithdrawal.
        Class clazz = getClass();
        return convertResult(UMFUtil.post(createAPIContext(), this, clazz), clazz);
    }

    protected APIContext createAPIContext() {
        return new APIContext(getRequestUrl());
    }

    /** 把 meta 的 ret_code/ret_msg 放到 data 上；没有 data 时返回 null */
    public static <T extends MerchantBaseRequest> MerchantBaseRequest convertResult(UMFResponse.Message<T> m, Class<T> clazz) {
        // A null message or null data gives null, so callers must check before reading ret_code.
        if (m == null || m.getData() == null) {
            return null;
        }
        // Meta is read without a check, so it must be present whenever data is.
        m.getData().setRet_code(m.getMeta().getRet_code());
        m.getData().setRet_msg(m.getMeta().getRet_msg());
        return m.getData();
    }

    public String getVersion() { return version; }
    public void setVersion(String version) { this.version = version; }
    public String getMer_id() { return mer_id; }
    public void setMer_id(String mer_id) { this.mer_id = mer_id; }
    public String getRet_code() { return ret_code; }
    public void setRet_code(String ret_code) { this.ret_code = ret_code; }
    public String getRet_msg() { return ret_msg; }
    public void setRet_msg(String ret_msg) { this.ret_msg = ret_msg; }
    public Object getLinks() { return links; }
    public void setLinks(Object links) { this.links = links; }
}
