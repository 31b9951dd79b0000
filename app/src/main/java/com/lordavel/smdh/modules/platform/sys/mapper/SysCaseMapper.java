/*
 * Case mapper: inherited MyBatis-Plus CRUD plus list, paged and update statements, each taking its
 * argument bound under the name param.
 */
package com.lordavel.smdh.modules.platform.sys.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.lordavel.smdh.entity.platform.sys.entity.SysCase;
import com.lordavel.smdh.entity.platform.sys.entity.vo.CaseQueryReq;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 办理案例 Mapper 接口
 * </p>
 *
 */
public interface SysCaseMapper extends BaseMapper<SysCase> {

    List<SysCase> caseAllList(@Param("param") CaseQueryReq req);

    IPage<SysCase> pageList(IPage<SysCase> page, @Param("param") CaseQueryReq req);

    /**
     * Returns the count of rows the update touched, so 0 means no row matched.
     */
    int updateCase(@Param("param") SysCase sysCase);
}
