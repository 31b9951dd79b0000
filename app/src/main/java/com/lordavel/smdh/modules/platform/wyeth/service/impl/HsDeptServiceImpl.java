/*
 * Department service on MyBatis-Plus: deletes by id, inserts a new department or updates an
 * existing one, and lists departments whose name matches exactly.
 */
package com.lordavel.smdh.modules.platform.wyeth.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.platform.wyeth.entity.HsDept;
import com.lordavel.smdh.modules.platform.wyeth.mapper.HsDeptMapper;
import com.lordavel.smdh.modules.platform.wyeth.service.IHsDeptService;

import java.util.List;

import org.springframework.stereotype.Service;

@Service("hsDeptService")
public class HsDeptServiceImpl extends ServiceImpl<HsDeptMapper, HsDept> implements IHsDeptService {
    @Override
    public Boolean del(Long id) {
        // Removes rows whose id equals the given id; the result is true when at least one row is
        // removed.
        UpdateWrapper<HsDept> uwDtl = new UpdateWrapper<>();
        uwDtl.lambda().eq(HsDept::getId, id);
        return this.remove(uwDtl);
    }

    @Override
    public Boolean saveDept(HsDept dept) {
        Boolean bol = false;
        // A missing id means a new department, which is inserted with delFlag 0.
        if (null == dept.getId()) {
            dept.setDelFlag(0);
            bol = this.save(dept);
        } else {
            // Updates load the stored row and copy only name, number, remarks and mnemonic code,
            // so the other stored fields keep their values.
            HsDept dept_new = this.getById(dept.getId());
            dept_new.setDeptName(dept.getDeptName());
            dept_new.setDeptNum(dept.getDeptNum());
            dept_new.setRemarks(dept.getRemarks());
            dept_new.setMnemonicCode(dept.getMnemonicCode());
            bol = this.saveOrUpdate(dept_new);
        }
        return bol;
    }

    @Override
    public List<HsDept> listDept(HsDept dept) {
        QueryWrapper<HsDept> uwDtl = new QueryWrapper<>();
        // Exact match on name only; the other fields of the argument are ignored.
        uwDtl.lambda().eq(HsDept::getDeptName, dept.getDeptName());
        return this.list(uwDtl);
    }
}
