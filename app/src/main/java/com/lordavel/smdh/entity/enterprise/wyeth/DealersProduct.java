/*
 * Binds an smdh_product row to the inherited Product fields and adds two values that are never
 * read from or written to the table: a type name and a copy of the update time for JSON output.
 * Lombok generates chainable setters that return this.
 */
package com.lordavel.smdh.entity.enterprise.wyeth;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.lordavel.smdh.entity.enterprise.product.Product;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.experimental.Accessors;

import java.util.Date;

@Data
@Accessors(chain = true)
@TableName("smdh_product")
@ApiModel(value = "smdh_product",description = "经销商产品")
public class DealersProduct extends Product {

    @ApiModelProperty(value = "分类名称")
    @TableField(exist = false)
    private String typeName;

    /**
     * Jackson writes this as yyyy-MM-dd HH:mm:ss in GMT+8.
     */
    @ApiModelProperty(value = "更新时间")
    @TableField(exist = false)
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private java.util.Date updateTimeStr;

    /**
     * Copies getUpdateTime into the field on every call, so the output follows the current update
     * time; when that is null it returns null and leaves any earlier value in the field.
     */
    public Date getUpdateTimeStr() {
        if(null != getUpdateTime()) {
            this.updateTimeStr = getUpdateTime();
            return updateTimeStr;
        }
        return null;
    }
}
