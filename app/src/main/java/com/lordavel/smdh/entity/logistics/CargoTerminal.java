/*
 * Partial mapping of a cargo terminal row with only key, enterprise, default flag and delete flag,
 * so any other columns of the table are not reachable through it.
 */
package com.lordavel.smdh.entity.logistics;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import java.io.Serializable;

/**
 * 货运站（自提站点）
 */
@Data
@TableName("pf_cargo_terminal")
public class CargoTerminal implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private String enterpriseId;

    private Integer isDefault;

    private Integer delFlag;
}
