/*
 * Request body that carries role IDs for a role query, with Lombok generating accessors and
 * Swagger documenting the model.
 */
package com.lordavel.smdh.entity.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * @Classname HsRoleQueryReq
 * @Description 角色查询对象
 */
@ApiModel(value = "hsRoleQueryReq", description = "角色查询对象")
@Data
public class HsRoleQueryReq {

    /**
     * The IDs of the roles to query; nothing here checks it, so it may be null, empty or contain
     * duplicates.
     */
    @ApiModelProperty(value = "角色查询对象")
    private List<Long> roleIds;
}
