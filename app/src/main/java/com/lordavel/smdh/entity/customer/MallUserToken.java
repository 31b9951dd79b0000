/*
 * Links a mall token string to a connection id and an enterprise id; the id is auto-increment.
 */
package com.lordavel.smdh.entity.customer;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;

import lombok.Data;

import java.io.Serializable;

/**
 * 商城用户token
 */
@Data
public class MallUserToken implements Serializable {

    private static final long serialVersionUID = 1L;

    @TableId(type = IdType.AUTO)
    private Integer id;

    private String token;

    private Integer connectionId;

    private String enterpriseId;
}
