/*
 * Service contract for RebateRecord entities: IService CRUD plus savePay and delPay, each taking
 * one RebateRecord.
 */
package com.lordavel.smdh.modules.distribution.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.fenyan.smdh.entity.distribution.RebateRecord;

public interface IRebateRecordService extends IService<RebateRecord> {

    void savePay(RebateRecord rebateRecord);

    void delPay(RebateRecord rebateRecord);
}
