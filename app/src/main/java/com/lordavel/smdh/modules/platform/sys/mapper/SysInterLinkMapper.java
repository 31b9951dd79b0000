/*
 * Link mapper: inherited MyBatis-Plus CRUD plus a paged and a full-list query, both taking a
 * LinkQueryReq bound as param.
 */
package com.lordavel.smdh.modules.platform.sys.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.lordavel.smdh.entity.platform.sys.entity.SysInterLink;
import com.lordavel.smdh.entity.platform.sys.entity.vo.LinkQueryReq;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 友情链接 Mapper 接口
 * </p>
 *
 */
public interface SysInterLinkMapper extends BaseMapper<SysInterLink> {

    /**
     * The page argument supplies page number and size to the MyBatis-Plus paging.
     */
    IPage<SysInterLink> pageList(IPage<SysInterLink> page, @Param("param") LinkQueryReq req);

    List<SysInterLink> linkList(@Param("param") LinkQueryReq req);
}
