package com.lordavel.smdh.starter.wechat;

/**
 * 微信接口请求：子类给出请求地址并发出请求
 */
public abstract class BaseReq {

    protected abstract String getRequestUrl();

    public abstract BaseReq doRequest() throws Exception;
}
