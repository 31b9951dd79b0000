/*
 * Subclasses supply the endpoint path and a doRequest that runs the call.
 */
package com.lordavel.smdh.starter.wechat;

/**
 * 微信接口请求的基类：请求与应答同一对象
 */
public abstract class BaseReq {

    protected abstract String getRequestUrl();

    public abstract BaseReq doRequest() throws Exception;
}
