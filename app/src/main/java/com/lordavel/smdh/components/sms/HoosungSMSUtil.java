package com.lordavel.smdh.components.sms;

/**
 * aliyun.sms.platform=hoosung 时的短信发送：模板与发送方式同阿里云短信
 */
public class HoosungSMSUtil extends AliyunSMSUtils {
}
