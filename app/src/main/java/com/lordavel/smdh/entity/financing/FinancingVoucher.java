/*
 * Maps pf_financing_voucher by name alone; with no instance fields, @Data treats every instance as
 * equal.
 */
package com.lordavel.smdh.entity.financing;

import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import java.io.Serializable;

/**
 * 财务凭证
 */
@Data
@TableName("pf_financing_voucher")
public class FinancingVoucher implements Serializable {

    private static final long serialVersionUID = 1L;


}
