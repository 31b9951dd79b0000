// Stand-in for the UMPay (UMF) merchant SDK's call context: where a request goes.
package com.umpay.api;

public class APIContext {
    private final String url;

    public APIContext(String url) { this.url = url; }

    public String getUrl() { return url; }
}
