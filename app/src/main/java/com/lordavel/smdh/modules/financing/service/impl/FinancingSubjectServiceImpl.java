/*
 * Subject lookups on top of the generic service: by code, by id, and the highest third-level code,
 * which initialAccounts uses to number new subjects.
 */
package com.lordavel.smdh.modules.financing.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.financing.FinancingSubject;
import com.lordavel.smdh.modules.financing.mapper.FinancingSubjectMapper;
import com.lordavel.smdh.modules.financing.service.IFinancingSubjectService;

import org.springframework.stereotype.Service;

/**
 * @Description: 科目表
 */
@Service("financingSubjectService")
public class FinancingSubjectServiceImpl extends ServiceImpl<FinancingSubjectMapper, FinancingSubject> implements IFinancingSubjectService {

    @Override
    public FinancingSubject getNumberSubject(String number) {
        QueryWrapper<FinancingSubject> qw = new QueryWrapper<>();
        qw.lambda().eq(FinancingSubject :: getNumber, number);
        // Matches the code across all enterprises; getOne(Wrapper) returns null when no row
        // matches and throws when more than one does.
        return this.getOne(qw);
    }
    @Override
    public Integer getMaxNumberThree(FinancingSubject financingSubject) {
        Integer i = baseMapper.getMaxNumberThree(financingSubject);
        // Null becomes 0, so callers can test a single value; initialAccounts still checks both
        // null and 0.
        if(i == null){
            return 0;
        }
        return i ;
    }
    //根据id查询科目对象
    @Override
    public FinancingSubject getOne(String subjectId) {
        QueryWrapper<FinancingSubject> qw = new QueryWrapper<>();
        qw.lambda().eq(FinancingSubject :: getId, subjectId);
        // Calls the inherited Wrapper overload rather than this method, so there is no recursion;
        // the id is compared in its string form.
        return this.getOne(qw);
    }
}
