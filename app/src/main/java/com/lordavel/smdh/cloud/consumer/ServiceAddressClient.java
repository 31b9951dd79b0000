/*
 * Feign client that replaces a request's scheme and host with a configured address before sending
 * it through Feign's default client.
 */
package com.lordavel.smdh.cloud.consumer;

import feign.Client;
import feign.Request;
import feign.Response;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

import java.io.IOException;
import java.net.URI;

/**
 * Feign 客户端按服务名（@FeignClient 的 value）找服务地址：设置 smdh.services.&lt;服务名&gt;
 */
@Component
public class ServiceAddressClient implements Client {

    private final Client delegate = new Client.Default(null, null);

    @Autowired
    private Environment environment;

    @Override
    public Response execute(Request request, Request.Options options) throws IOException {
        URI uri = URI.create(request.url());
        // The URL host is the service name, so a property smdh.services.<name> redirects it;
        // without that property the request goes out unchanged.
        String address = environment.getProperty("smdh.services." + uri.getHost());
        if (address != null) {
            String url = address + request.url().substring((uri.getScheme() + "://" + uri.getRawAuthority()).length());
            request = Request.create(request.httpMethod(), url, request.headers(), request.body(), request.charset(), request.requestTemplate());
        }
        return delegate.execute(request, options);
    }
}
