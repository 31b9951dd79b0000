/*
 * Maps a department row in hs_dept, with a name, number, remarks, a mnemonic code and an integer
 * delete flag; the database assigns the id.
 */
package com.lordavel.smdh.entity.platform.wyeth.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * 惠氏平台部门
 */
@Data
@TableName("hs_dept")
public class HsDept implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    private String deptName;

    private String deptNum;

    private String remarks;

    private String mnemonicCode;

    /**
     * Integer here, while HsRole keeps its delFlag as a String.
     */
    private Integer delFlag;
}
