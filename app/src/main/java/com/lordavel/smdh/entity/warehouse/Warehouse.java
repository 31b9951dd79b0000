/*
 * One warehouse record in table pf_warehouse, with its enterprise, name, number, code, type and
 * timestamps.
 */
package com.lordavel.smdh.entity.warehouse;

import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 仓库
 */
@Data
@TableName("pf_warehouse")
public class Warehouse implements Serializable {

    private static final long serialVersionUID = 1L;

    private String enterpriseId;

    private String warehouseName;

    private String warehouseNumber;

    private String warehouseCode;

    /**
     * Refers to the warehouse type as a String.
     */
    private String warehouseTypeId;

    private Date createDate;

    private Date updateDate;
}
