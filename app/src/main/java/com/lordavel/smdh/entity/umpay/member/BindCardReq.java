/*
 * Request body to bind a bank card for an enterprise, with holder name and bank phone.
 */
package com.lordavel.smdh.entity.umpay.member;

import lombok.Data;

import java.io.Serializable;

@Data
public class BindCardReq implements Serializable {
    private String enterpriseId;
    private String cardId;
    private String remark;
    private String bankAccountName;
    private String bankMobileId;
}
