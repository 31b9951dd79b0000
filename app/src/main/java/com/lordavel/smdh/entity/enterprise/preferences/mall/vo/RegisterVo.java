/*
 * Plain value object with no table mapping; attachmentId is a String, while imageId is a Long.
 */
package com.lordavel.smdh.entity.enterprise.preferences.mall.vo;

import lombok.Data;

import java.io.Serializable;

/**
 * 登记注册设置的图片：新图的临时附件 id、已存图片 id 与排序值
 */
@Data
public class RegisterVo implements Serializable {

    private String attachmentId;

    private Long imageId;

    private Integer sort;
}
