/*
 * Binds supplier contacts to pf_supplier_contact; @Data supplies equals, hashCode and toString.
 */
package com.lordavel.smdh.entity.supplier;

import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import java.io.Serializable;

/**
 * 供应商联系人
 */
@Data
@TableName("pf_supplier_contact")
public class SupplierContact implements Serializable {

    private static final long serialVersionUID = 1L;


}
