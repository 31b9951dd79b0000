/*
 * Request pairing an enterprise id with a new status value; Lombok generates accessors.
 */
package com.lordavel.smdh.entity.vo.enterprise.product.req;

import lombok.Data;

@Data
public class ReqEnterpriseUpdateStatusVo {

    private Integer enterpriseId;

    private Integer enterpriseStatus;
}
