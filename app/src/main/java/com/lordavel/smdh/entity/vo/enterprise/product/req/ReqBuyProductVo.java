/*
 * Request data for buying a product; Lombok @Data generates accessors, and every field stays null
 * until set.
 */
package com.lordavel.smdh.entity.vo.enterprise.product.req;

import lombok.Data;

@Data
public class ReqBuyProductVo {

    private Integer enterpriseId;

    private Integer productId;

    private String productName;

    private  String monthName;

    private Integer day;

    private Integer sb;

    private Integer totalSb;

    private Integer priceType;
}
