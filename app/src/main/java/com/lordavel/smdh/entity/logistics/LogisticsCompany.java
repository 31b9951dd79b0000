/*
 * Maps a logistics company row with its number, name, mnemonic code and status.
 */
package com.lordavel.smdh.entity.logistics;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 物流公司
 */
@Data
@TableName("pf_logistics_company")
public class LogisticsCompany implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    /**
     * enterpriseId is an Integer here, while most other entities hold it as a String, so
     * comparisons need conversion.
     */
    private Integer enterpriseId;

    private String logisticsNumber;

    private String logisticsName;

    private String mnemonicCode;

    /** 0 启用 */
    private Integer logisticsStatus;

    private Date createDate;

    private Date updateDate;
}
