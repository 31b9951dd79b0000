/*
 * Lombok @Data request type that declares no fields, so it carries no data.
 */
package com.lordavel.smdh.entity.vo.enterprise.product.req;

import lombok.Data;

@Data
public class ReqEnterprisePageVo {

}
