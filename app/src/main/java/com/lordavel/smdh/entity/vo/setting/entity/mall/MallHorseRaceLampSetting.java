/*
 * Scrolling banner settings carrying only the enterprise id, kept out of JSON by @JsonIgnore.
 */
package com.lordavel.smdh.entity.vo.setting.entity.mall;

import com.fasterxml.jackson.annotation.JsonIgnore;

import lombok.Data;

import java.io.Serializable;

/**
 * 跑马灯配置VO对象
 */
@Data
public class MallHorseRaceLampSetting implements Serializable {

    @JsonIgnore
    private String enterpriseId;
}
