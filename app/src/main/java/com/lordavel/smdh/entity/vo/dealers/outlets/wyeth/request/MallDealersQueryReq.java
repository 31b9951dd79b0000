/*
 * Serializable filter for querying dealers by outlet, status, trade type, name, region and a set
 * of dealer codes.
 */
package com.lordavel.smdh.entity.vo.dealers.outlets.wyeth.request;

import lombok.Data;

import java.io.Serializable;
import java.util.Set;

@Data
public class MallDealersQueryReq implements Serializable {

    private Integer outletsId;

    private Integer status;

    private Integer tradeTypeId;

    private String dealersName;

    /**
     * Starts at 3 unless a caller sets another value.
     */
    private Integer address = 3;

    private String countryProvince;

    private String countryCity;

    private String countryDistrict;

    private Set<String> dealersCodes;
}
