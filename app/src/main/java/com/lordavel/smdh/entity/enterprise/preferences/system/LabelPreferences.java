/*
 * Holds one enterprise's naming and visibility setting for a display field, with Lombok @Data
 * generating accessors, equals, hashCode and toString.
 */
package com.lordavel.smdh.entity.enterprise.preferences.system;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;

import lombok.Data;

import java.io.Serializable;

/**
 * 标签偏好：企业对一个显示字段的命名与显示
 */
@Data
public class LabelPreferences implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * MyBatis-Plus maps this to column id and leaves its value to database auto-increment.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    private String enterpriseId;

    private String name;

    private String nameValueOld;

    private String nameValueNew;

    private String isSelect;

    private String isShow;
}
