/*
 * MyBatis-Plus mapper for FinancingSubject; getMaxNumberThree may yield null, which the subject
 * service turns into 0 before callers see it.
 */
package com.lordavel.smdh.modules.financing.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.financing.FinancingSubject;

/**
 * @Description: 科目表
 */
public interface FinancingSubjectMapper extends BaseMapper<FinancingSubject> {
    

    Integer getMaxNumberThree(FinancingSubject financingSubject);
}
