/*
 * Account row that MyBatis-Plus maps to the pf_showmoney_shar table, keyed by sharId. It can be
 * built empty or copied from a SharCheck, and Lombok generates its accessors, equals and toString.
 */
package com.lordavel.smdh.entity.showmoney.shar;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 账户账号
 */
@TableName("pf_showmoney_shar")
@Data
public class ShowmoneyShar implements Serializable {
    @TableId
    private String sharId;
    private String sharType;
    private String sharName;
    private String sharAccount;
    private Integer sharState;
    private String remarks;
    private Date createDate;
    private Date updateDate;


    public ShowmoneyShar() {
    }

    /**
     * Copies the six fields it shares with sharCheck. createDate and updateDate are not copied, so
     * they stay null until the caller sets them.
     */
    public ShowmoneyShar(SharCheck sharCheck) {
        this.sharId=sharCheck.getSharId();
        this.sharType=sharCheck.getSharType();
        this.sharName=sharCheck.getSharName();
        this.sharAccount=sharCheck.getSharAccount();
        this.sharState=sharCheck.getSharState();
        this.remarks=sharCheck.getRemarks();

    }
}
