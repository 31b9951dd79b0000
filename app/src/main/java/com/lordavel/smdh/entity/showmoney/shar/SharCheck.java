/*
 * Maps one row of pf_shar_check: account type, name, account number, two Integer states, remarks
 * and timestamps.
 */
package com.lordavel.smdh.entity.showmoney.shar;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 分账账户审核申请，state 见 SharContant.AccountState（0审核中）
 */
@TableName("pf_shar_check")
@Data
public class SharCheck implements Serializable {
    /**
     * check_id auto-increments; leave checkId null on insert and MyBatis-Plus writes the generated
     * key back.
     */
    @TableId(value = "check_id", type = IdType.AUTO)
    private Long checkId;
    private String sharId;
    private String sharType;
    private String sharName;
    private String sharAccount;
    private Integer sharState;
    private Integer state;
    private String remarks;
    private Date createDate;
    private Date updateDate;
}
