/*
 * Pairs a field name with a show flag (0 or 1, checked by @Range when validated), built empty or
 * from a legacy Column.
 */
package com.lordavel.smdh.entity.setting.sys;

import com.lordavel.smdh.entity.setting.old.Column;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.validator.constraints.Range;

/**
 * 自定义字段：名称与是否显示（0不显示 1显示），由旧设置的 Column 转换而来
 */
@Data
public class Custom implements Serializable {

    @ApiModelProperty(value = "字段名称")
    private String name;

    @ApiModelProperty(value = "是否显示 0不显示 1显示")
    @Range(min = 0, max = 1, message = "请传入参数0或1")
    private Integer show = 0;

    public Custom() {
    }

    /**
     * 旧设置：nameValueNew 为名称，isSelect 非空即显示
     */
    public Custom(Column column) {
        // A null column leaves name null and show at its default 0.
        if (column != null) {
            this.name = column.getNameValueNew();
            // isNotBlank treats null, empty and whitespace as unselected; any other text, even
            // "0", sets show to 1.
            if (StringUtils.isNotBlank(column.getIsSelect())) {
                this.show = 1;
            }
        }
    }
}
