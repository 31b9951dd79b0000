/*
 * Converts WeChat Pay v2 messages between a Map and flat <xml> text, and signs a parameter map
 * with MD5.
 */
package com.lordavel.smdh.components.wechat.util;

import com.lordavel.smdh.components.exception.SystemException;

import org.springframework.util.DigestUtils;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import javax.xml.parsers.DocumentBuilderFactory;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * 微信支付 v2 报文：Map 与 &lt;xml&gt; 互转，MD5 签名（空值与 sign 不参与）
 */
public class PayUtil {

    private PayUtil() {
    }

    public static String toXml(Map<String, String> params) {
        StringBuilder xml = new StringBuilder("<xml>");
        // Entries are written in the map's iteration order, and each value is wrapped in CDATA so
        // < and & need no escaping. Null values are dropped, but empty strings are still written.
        params.forEach((k, v) -> {
            if (v != null) {
                xml.append('<').append(k).append("><![CDATA[").append(v).append("]]></").append(k).append('>');
            }
        });
        return xml.append("</xml>").toString();
    }

    public static Map<String, String> xmlToMap(String xml) {
        Map<String, String> map = new HashMap<>();
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Any DOCTYPE makes parsing fail, so no entities are expanded; every parse failure
            // surfaces as SystemException.
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            factory.setXIncludeAware(false);
            factory.setExpandEntityReferences(false);
            NodeList nodes = factory.newDocumentBuilder()
                    .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement().getChildNodes();
            // Only direct children of the root become entries. A nested element's text is
            // flattened into one string, and a repeated name keeps its last value.
            for (int i = 0; i < nodes.getLength(); i++) {
                Node node = nodes.item(i);
                if (node.getNodeType() == Node.ELEMENT_NODE) {
                    map.put(node.getNodeName(), node.getTextContent());
                }
            }
        } catch (Exception e) {
            throw new SystemException(e);
        }
        return map;
    }

    /**
     * 参数按名排序拼成 k=v&amp;...&amp;key=商户密钥，MD5 后转大写
     */
    public static String createSign(Map<String, String> params, String key) {
        StringBuilder sb = new StringBuilder();
        // TreeMap sorts the names, and sign, null and empty values are skipped. Each pair ends
        // with &, and key=<merchant key> closes the string. For example, {b=2, a=1, c=""} with key
        // K signs a=1&b=2&key=K, and the MD5 hex is upper-cased.
        new TreeMap<>(params).forEach((k, v) -> {
            if (!"sign".equals(k) && v != null && !v.isEmpty()) {
                sb.append(k).append('=').append(v).append('&');
            }
        });
        return DigestUtils.md5DigestAsHex(sb.append("key=").append(key).toString().getBytes(StandardCharsets.UTF_8)).toUpperCase();
    }
}
