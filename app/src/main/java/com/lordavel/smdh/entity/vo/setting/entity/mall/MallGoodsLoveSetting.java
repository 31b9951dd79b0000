/*
 * Enterprise-scoped holder for "guess you like" goods settings; its only field is hidden from
 * JSON.
 */
package com.lordavel.smdh.entity.vo.setting.entity.mall;

import com.fasterxml.jackson.annotation.JsonIgnore;

import lombok.Data;

import java.io.Serializable;

/**
 * 猜你喜欢商品配置VO对象
 */
@Data
public class MallGoodsLoveSetting implements Serializable {

    @JsonIgnore
    private String enterpriseId;
}
