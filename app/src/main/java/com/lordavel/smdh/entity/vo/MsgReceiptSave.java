package com.lordavel.smdh.entity.vo;

import io.swagger.annotations.ApiModel;
import lombok.Data;

/**
 * 任务回执保存对象
 */
@Data
@ApiModel(value = "MsgReceiptSave", description = "任务回执保存对象")
public class MsgReceiptSave {
}
