/*
 * Defines a customer price level of an enterprise, with name, number, enabled state and a default
 * marker. The id is auto-increment.
 */
package com.lordavel.smdh.entity.customer;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 客户价格等级表
 */
@Data
public class CustomerPrice implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(type = IdType.AUTO)
    private Integer id;

    private String enterpriseId;

    private String name;

    private String number;

    /** 状态(1启用、0禁用) */
    private Integer state;

    private Integer isDefault;

    /**
     * Deletion flag held as a String, unlike the Integer state.
     */
    private String delFlag;

    private String createBy;

    private Date createDate;

    private String updateBy;

    private Date updateDate;
}
