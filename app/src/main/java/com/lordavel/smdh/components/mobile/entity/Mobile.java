/*
 * Location record for one phone number: province, city, area code, zip and company.
 */
package com.lordavel.smdh.components.mobile.entity;

import lombok.Data;

import java.io.Serializable;

/**
 * 手机号归属地（号码归属地接口 result 的内容）
 */
@Data
public class Mobile implements Serializable {

    private String phone;

    private String province;

    private String city;

    private String areacode;

    private String zip;

    private String company;
}
