/*
 * Binds an smdh_product_type row to the inherited ProductType fields and adds a copy of the update
 * time that exists only for JSON output. Lombok generates chainable setters.
 */
package com.lordavel.smdh.entity.enterprise.wyeth;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.lordavel.smdh.entity.enterprise.product.ProductType;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.experimental.Accessors;

import java.util.Date;

@Data
@Accessors(chain = true)
@TableName("smdh_product_type")
@ApiModel(value = "smdh_product_type",description = "经销商产品类型")
public class DealersProductType extends ProductType {

    /**
     * Jackson formats this as yyyy-MM-dd HH:mm:ss in GMT+8.
     */
    @ApiModelProperty(value = "更新时间")
    @TableField(exist = false)
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private java.util.Date updateTimeStr;

    /**
     * Reads getUpdateTime on every call, so the output never lags the real value; a null update
     * time returns null without clearing the stored copy.
     */
    public Date getUpdateTimeStr() {
        if(null != getUpdateTime()) {
            this.updateTimeStr = getUpdateTime();
            return updateTimeStr;
        }
        return null;
    }
}
