/*
 * Maps a pf_financing_subject row, one subject in a tree linked by parentId and by the parentIds
 * path string.
 */
package com.lordavel.smdh.entity.financing;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 财务科目；系统模板科目 enterprise_id 为 0，parentIds 为以逗号结尾的上级路径
 */
@Data
@TableName("pf_financing_subject")
public class FinancingSubject implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private Integer enterpriseId;

    private String name;

    /** 科目编码 */
    private String number;

    /** 余额方向：借/贷 */
    private String borrowLoan;

    private String mnemonicCode;

    private Integer parentId;

    private String parentIds;

    @TableField(exist = false)
    private FinancingSubject parent;

    private Date createDate;

    private Date updateDate;
}
