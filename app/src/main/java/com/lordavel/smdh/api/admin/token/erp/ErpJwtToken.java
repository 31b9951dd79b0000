package com.lordavel.smdh.api.admin.token.erp;

import lombok.Data;

import java.io.Serializable;

/**
 * ERP 用户的 jwt 信息
 */
@Data
public class ErpJwtToken implements Serializable {

    private String accessToken;
}
