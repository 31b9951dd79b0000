/*
 * Request with a check id, shar id and state; Lombok @Data generates the accessors.
 */
package com.lordavel.smdh.entity.vo.showmoney.shar;

import com.lordavel.smdh.components.validator.FlagValidator;
import lombok.Data;

import java.io.Serializable;

@Data
public class SharCheckStateReq implements Serializable {

    private Long checkId;

    private String sharId;

    /**
     * FlagValidator checks state against -1, 0, 1 and 2.
     */
    @FlagValidator(value = {"-1" , "0" , "1" , "2"} , message = "状态不正确")
    private Integer state;
}
