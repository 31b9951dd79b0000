/*
 * Asks to reverse one purchase payment record, adding the record's id to the CoreVo base.
 */
package com.lordavel.smdh.entity.vo.procurement.request;

import com.lordavel.smdh.api.vo.core.CoreVo;
import lombok.Data;

import java.io.Serializable;

/**
 * 采购单付款冲销请求：付款记录 id 与操作人
 */
@Data
public class ProcurementPutinPayReverseRequest extends CoreVo implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 付款记录id */
    private Long id;
}
