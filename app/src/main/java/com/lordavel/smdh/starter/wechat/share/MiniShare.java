/*
 * Requests a mini-program code image by POSTing this object's fields as JSON to the
 * wxa/getwxacodeunlimit endpoint. The base URL comes from Spring configuration, and access_token
 * must be set before doRequest because getRequestUrl puts it into the query. doRequest writes the
 * body, then stores the response body stream on this same object and returns it. The caller reads
 * the image from getStream.
 */
package com.lordavel.smdh.starter.wechat.share;

import com.alibaba.fastjson.JSONObject;
import com.lordavel.smdh.components.webportal.ApplicationContextHelper;
import com.lordavel.smdh.starter.wechat.BaseReq;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.springframework.core.env.Environment;

import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;

@NoArgsConstructor
@Data
public class MiniShare extends BaseReq implements Serializable {
    @ApiModelProperty(hidden = true)
    private String access_token;
    @ApiModelProperty(value = "是否需要透明底色， is_hyaline 为true时，生成透明底色的小程序码")
    private Boolean is_hyaline = false;
    @ApiModelProperty(value = "自动配置线条颜色，如果颜色依然是黑色，则说明不建议配置主色调")
    private Boolean auto_color = false;
    @ApiModelProperty(value = "auth_color 为 false 时生效，使用 rgb 设置颜色")
    private RGBVo line_color;
    @ApiModelProperty(value = "不能为空，最大长度 128 字节")
    private String page;
    @ApiModelProperty(value = "scene是参数，为字符串。比如要传入一个用户id=1234，要根据这个用户id来给当前页面返回不同的内容，那么scene参数就可以写成 1234 ，多个参数按一定规则分开，如\u0026符号，第二个参数是recommendId=123则可以这样写\"1234\u0026123\"")
    private String scene;
    @ApiModelProperty(value = "二维码的宽度")
    private Integer width;
    @ApiModelProperty(hidden = true)
    private InputStream stream; // 返回流

    @Override
    protected String getRequestUrl() {
        // The base URL is read from the wechat.api.url property, with a default when it is unset,
        // so the Spring context must be available.
        String url = ApplicationContextHelper.getBean(Environment.class).getProperty("wechat.api.url", "https://api.weixin.qq.com") + "/wxa/getwxacodeunlimit?access_token={0}";
        // String.replace throws NullPointerException if access_token is null, so the token is a
        // precondition.
        return url.replace("{0}", this.getAccess_token());
    }

    @Override
    public MiniShare doRequest() throws Exception {
        URL url = new URL(this.getRequestUrl());
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        httpURLConnection.setRequestMethod("POST");
        // setDoOutput(true) is required before getOutputStream can be used to send the request
        // body.
        httpURLConnection.setDoOutput(true);
        httpURLConnection.setDoInput(true);
        PrintWriter printWriter = new PrintWriter(httpURLConnection.getOutputStream());
        JSONObject paramJson = new JSONObject();
        paramJson.put("scene", this.getScene());
        paramJson.put("page", this.getPage());
        paramJson.put("width", this.getWidth());
        paramJson.put("auto_color", this.getAuto_color());
        // line_color is sent only when set, as a nested object with r, g and b keys.
        if (this.getLine_color() != null) { // 线条色
            JSONObject lineColor = new JSONObject();
            lineColor.put("r", this.getLine_color().getR());
            lineColor.put("g", this.getLine_color().getG());
            lineColor.put("b", this.getLine_color().getB());
            paramJson.put("line_color", lineColor);
        }
        paramJson.put("is_hyaline", this.getIs_hyaline());
        printWriter.write(paramJson.toString()); // 参数写出去
        // Without this flush, buffered JSON may not reach the connection before the response is
        // requested.
        printWriter.flush();
        // getInputStream completes the exchange and throws IOException for error statuses. The
        // returned stream stays open for the caller to read and close.
        this.setStream(httpURLConnection.getInputStream());
        return this;
    }


}
