/*
 * String codes stored as a log record's type, distinguishing customer access, enterprise access
 * and exception logs.
 */
package com.lordavel.smdh.modules.log.constants;

public class LogType {
    public static final String TYPE_CUSTOMER_ACCESS = "0";  //客户端访问日志
    public static final String TYPE_ENTERPRISE_ACCESS = "1"; //企业端访问日志
    public static final String TYPE_EXCEPTION = "2"; //异常日志
}
