/*
 * Serializable dealer registration request; Lombok's @Data generates getters, setters, equals,
 * hashCode and toString for its three fields.
 */
package com.lordavel.smdh.entity.vo.enterprise.wyeth.request.mall;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class DealersRegisterReq implements Serializable {
    /**
     * A list, so one request can name several trade type ids.
     */
    @ApiModelProperty("类型IDS")
    private List<Integer> tradeTypeIds;

    @ApiModelProperty("归属地")
    private String affiliationRegion;

    @ApiModelProperty("经销商名称")
    private String dealersName;
}
