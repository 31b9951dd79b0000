package com.lordavel.smdh.entity.warehouse;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 仓库分类，根 parentId "0"
 */
@Data
@TableName("pf_warehouse_type")
public class WarehouseType implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private String enterpriseId;

    private String name;

    private String parentId;

    private String parentIds;

    private Long sort;

    /** 分类编号 */
    private String levelNumber;

    private Date createDate;

    private Date updateDate;
}
