/*
 * News mapper: inherited MyBatis-Plus CRUD, a paged and a full-list query taking a NewQueryReq,
 * and an int-valued query per type.
 */
package com.lordavel.smdh.modules.platform.sys.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.lordavel.smdh.entity.platform.sys.entity.SysNew;
import com.lordavel.smdh.entity.platform.sys.entity.vo.NewQueryReq;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 政策新闻 Mapper 接口
 * </p>
 *
 */

public interface SysNewMapper extends BaseMapper<SysNew> {

    IPage<SysNew> pageList(IPage<SysNew> page, @Param("param") NewQueryReq req);

    List<SysNew> newList(@Param("param") NewQueryReq req);

    /**
     * The type string is bound as newType, and the result comes back as a primitive int.
     */
    int maxSort(@Param("newType") String newType);
}
