/*
 * Describes a split account under review: its ids, type, holder name and account, two state codes,
 * remarks and timestamps.
 */
package com.lordavel.smdh.entity.vo.showmoney.shar;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 分账账户审核申请（保存与列表）
 */
@Data
public class SharCheckReq implements Serializable {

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
