/*
 * Declares a request type holding a code, whose URL and request hooks both return null.
 */
package com.lordavel.smdh.starter.wechat.info;

import com.lordavel.smdh.starter.wechat.BaseReq;

import java.io.Serializable;

public class MiniInfo extends BaseReq implements Serializable {
    private String code;

    @Override
    protected String getRequestUrl() {
        return null;
    }

    @Override
    public BaseReq doRequest() throws Exception {
        return null;
    }
}
