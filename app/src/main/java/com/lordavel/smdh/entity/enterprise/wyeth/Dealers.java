/*
 * Maps a pf_dealers row tying a dealer name to an enterprise id, held here as a String; the Long
 * id is assigned by database auto-increment.
 */
package com.lordavel.smdh.entity.enterprise.wyeth;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 惠氏经销商：对应一个企业
 */
@Data
@TableName("pf_dealers")
public class Dealers implements Serializable {

    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    @ApiModelProperty(value = "企业ID")
    private String enterpriseId;

    @ApiModelProperty(value = "经销商名称")
    private String name;
}
