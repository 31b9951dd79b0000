/*
 * One customer service contact entry for a mall: name, number, type and remarks, tied to an
 * enterprise.
 */
package com.lordavel.smdh.entity.vo.setting.entity.mall;

import com.fasterxml.jackson.annotation.JsonIgnore;

import lombok.Data;

import java.io.Serializable;

/**
 * 商城客服配置VO对象
 */
@Data
public class MallCustomerServiceSetting implements Serializable {

    /**
     * Kept out of JSON, so the server sets it.
     */
    @JsonIgnore
    private String enterpriseId;

    private String name;

    private String number;

    private String type;

    private String remarks;
}
