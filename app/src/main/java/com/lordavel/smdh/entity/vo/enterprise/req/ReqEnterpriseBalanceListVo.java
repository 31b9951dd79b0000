/*
 * Paged list request holding one enterprise id; paging fields come from PageIn.
 */
package com.lordavel.smdh.entity.vo.enterprise.req;

import com.lordavel.smdh.entity.vo.page.PageIn;
import lombok.Data;

@Data
public class ReqEnterpriseBalanceListVo extends PageIn {
    /**
     * Boxed Integer, so it stays null when the caller omits it.
     */
    private Integer enterpriseId;
}
