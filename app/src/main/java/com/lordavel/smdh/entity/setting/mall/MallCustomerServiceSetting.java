package com.lordavel.smdh.entity.setting.mall;

import com.baomidou.mybatisplus.annotation.TableName;
import com.lordavel.smdh.entity.enterprise.preferences.mall.CustomerServicePreferences;

/**
 * 商城客服配置：与 CustomerServicePreferences 同表同字段
 */
@TableName("pf_mall_customer_service")
public class MallCustomerServiceSetting extends CustomerServicePreferences {
}
