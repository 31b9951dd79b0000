/*
 * Service for subjects: lookup by code, the highest third-level code under a parent (0 when there
 * is none), and lookup by id.
 */
package com.lordavel.smdh.modules.financing.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.financing.FinancingSubject;

/**
 * @Description: 科目表
 */
public interface IFinancingSubjectService extends IService<FinancingSubject> {
    // 获取科目信息
    FinancingSubject getNumberSubject(String number);
    /**
     * 获取最大的三级科目编码
     */

    Integer getMaxNumberThree(FinancingSubject financingSubject);

    /**
     * Overloads the inherited getOne; the string is an id.
     */
    FinancingSubject getOne(String s);

}
