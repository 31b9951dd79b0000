/*
 * Link service: inherited MyBatis-Plus operations plus save, isShow, delete, paged and full-list
 * queries over LinkQueryReq, and fetch by integer id.
 */
package com.lordavel.smdh.modules.platform.sys.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.platform.sys.entity.SysInterLink;
import com.lordavel.smdh.entity.platform.sys.entity.vo.LinkQueryReq;

import java.util.List;

/**
 * <p>
 * 友情链接 服务类
 * </p>
 *
 */
public interface ISysInterLinkService extends IService<SysInterLink> {

    Boolean saveInterLink(SysInterLink sysInterLink);

    /**
     * isShow takes the link id and a column name and reports the outcome as Boolean.
     */
    Boolean isShow(Integer id, String column);

    Boolean delLink(Integer id);

    IPage<SysInterLink> pageList(IPage<SysInterLink> page, LinkQueryReq req);

    List<SysInterLink> interLinkList(LinkQueryReq req);

    SysInterLink getInterLink(Integer id);

}
