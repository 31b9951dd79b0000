/*
 * Serializable Lombok data class mapped to table pf_umpay_base, keyed by id, holding a pending
 * split percentage and a split or payout remark.
 */
package com.lordavel.smdh.entity.umpay;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import java.io.Serializable;

@Data
@TableName("pf_umpay_base")
public class UmpayBase implements Serializable {
    @TableId
    private String id;
    private Double splitPercent; //    待分账比例：单位 %
    private String drawRemarks; //    分账/出账备注
}
