package com.lordavel.smdh.entity.vo;

import com.lordavel.smdh.entity.vo.page.PageIn;

import io.swagger.annotations.ApiModel;
import lombok.Data;

/**
 * 消息查询条件
 */
@Data
@ApiModel(value = "MsgQuery", description = "门店任务查询")
public class MsgQuery extends PageIn {
}
