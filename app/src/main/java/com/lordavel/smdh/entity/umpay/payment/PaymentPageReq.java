/*
 * Paging request that adds enterprise, sub-merchant and trade-state filters to what PageIn
 * carries.
 */
package com.lordavel.smdh.entity.umpay.payment;

import com.lordavel.smdh.entity.vo.page.PageIn;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@Data
@EqualsAndHashCode(callSuper = false)
public class PaymentPageReq extends PageIn implements Serializable {
    private String enterpriseId;

    private String subMerId;
    private String tradeState;
}
