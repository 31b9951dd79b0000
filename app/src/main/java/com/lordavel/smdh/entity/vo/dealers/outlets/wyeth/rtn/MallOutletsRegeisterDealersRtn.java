/*
 * Serializable response payload that pairs one trade-type name with a list of dealers; Lombok
 * generates its accessors.
 */
package com.lordavel.smdh.entity.vo.dealers.outlets.wyeth.rtn;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class MallOutletsRegeisterDealersRtn implements Serializable {
    private String tradeTypeName;
    private List<MallDealersRtn> dealersList;
}
