/*
 * Department service contract: generic CRUD plus delete by id, insert-or-update and lookup by
 * name.
 */
package com.lordavel.smdh.modules.platform.wyeth.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.platform.wyeth.entity.HsDept;

import java.util.List;

public interface IHsDeptService extends IService<HsDept> {
    /**
     * Returns whether the removal succeeded.
     */
    Boolean del(Long id);

    /**
     * 新增修改
     *
     * @param dept
     *
     * @return
     */
    Boolean saveDept(HsDept dept);

    List<HsDept> listDept(HsDept dept);
}
