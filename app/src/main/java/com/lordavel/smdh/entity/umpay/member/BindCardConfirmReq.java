/*
 * Request body pairing an enterprise and trade number with its verification code.
 */
package com.lordavel.smdh.entity.umpay.member;

import lombok.Data;

import java.io.Serializable;

@Data
public class BindCardConfirmReq implements Serializable {
    private String enterpriseId;
    private String tradeNo;
    private String verifyCode;
}
