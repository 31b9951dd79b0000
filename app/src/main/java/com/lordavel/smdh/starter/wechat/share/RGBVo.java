/*
 * Serializable holder of three nullable Integer colour channels; Lombok generates accessors,
 * equals and hashCode.
 */
package com.lordavel.smdh.starter.wechat.share;

import lombok.Data;

import java.io.Serializable;

/**
 * 小程序码线条颜色
 */
@Data
public class RGBVo implements Serializable {
    private Integer r;
    private Integer g;
    private Integer b;
}
