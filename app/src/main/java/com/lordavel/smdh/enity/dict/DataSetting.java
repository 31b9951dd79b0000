/*
 * Maps one enterprise's display settings for goods and customer fields to table pf_data_setting.
 * Each setting is held as a JSON string, alongside creation and update dates.
 */
package com.lordavel.smdh.enity.dict;

import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 企业商品、客户字段显示设置（JSON）
 */
@Data
@TableName("pf_data_setting")
public class DataSetting implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer enterpriseId;

    private String goodsSetting;

    private String customerSetting;

    private Date createDate;

    private Date updateDate;
}
