/*
 * Case service: inherited MyBatis-Plus operations plus save, delete, fetch by integer id, paged
 * and full-list queries over CaseQueryReq, and grouped map-shaped results.
 */
package com.lordavel.smdh.modules.platform.sys.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.platform.sys.entity.SysCase;
import com.lordavel.smdh.entity.platform.sys.entity.vo.CaseQueryReq;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 办理案例 服务类
 * </p>
 *
 */
public interface ISysCaseService extends IService<SysCase> {

    Boolean saveCase(SysCase sysCase);

    /**
     * isShow here returns void, so callers get no outcome value.
     */
    void isShow(Integer id, String column);

    Boolean delCase(Integer id);

    void indexShow(List<Integer> list);

    IPage<SysCase> pageList(IPage<SysCase> page, CaseQueryReq caseQueryReq);

    List<SysCase> caseAllList(CaseQueryReq caseQueryReq);

    List<Map<String, Object>> mapList(String position, String province);

    SysCase getCase(Integer id);

    /**
     * Each string key maps to a list of row maps.
     */
    Map<String, List<Map<String, Object>>> mapTypeList();
}
