/*
 * Stores link rows through MyBatis-Plus and SysInterLinkMapper: saves, show-flag toggles, soft
 * deletion by delFlag, and paged, list and single reads. getInterLink reuses interLinkList with
 * only the id set.
 */
package com.lordavel.smdh.modules.platform.sys.service.impl;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.platform.sys.entity.SysInterLink;
import com.lordavel.smdh.entity.platform.sys.entity.vo.LinkQueryReq;
import com.lordavel.smdh.modules.platform.sys.mapper.SysInterLinkMapper;
import com.lordavel.smdh.modules.platform.sys.service.ISysInterLinkService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 描述: 友情链接操作
 */
@Service
public class SysInterLinkServiceImpl extends ServiceImpl<SysInterLinkMapper, SysInterLink> implements ISysInterLinkService {

    /**
     * A null id inserts a new link with isShow and delFlag "0"; unlike the banner and case saves,
     * this path sets no createTime or updateTime. An existing id goes through updateById, which
     * updates by primary key and never inserts.
     */
    @Override
    public Boolean saveInterLink(SysInterLink link) {
        if (link.getId() == null) {
            link.setIsShow("0");
            link.setDelFlag("0");
            return save(link);
        }
        return updateById(link);
    }

    @Override
    public Boolean isShow(Integer id, String show) {
        UpdateWrapper<SysInterLink> wr = new UpdateWrapper<>();
        wr.lambda().set(SysInterLink::getIsShow, show)
                .eq(SysInterLink::getId, id);
        return update(new SysInterLink(), wr);
    }

    /**
     * Soft delete: sets delFlag to "1" for the id and keeps the row.
     */
    @Override
    public Boolean delLink(Integer id) {
        UpdateWrapper<SysInterLink> wr = new UpdateWrapper<>();
        wr.lambda().set(SysInterLink::getDelFlag, "1")
                .eq(SysInterLink::getId, id);
        return update(new SysInterLink(), wr);
    }

    @Override
    public IPage<SysInterLink> pageList(IPage<SysInterLink> page, LinkQueryReq req) {
        return baseMapper.pageList(page, req);
    }

    /**
     * Delegates to the mapper's linkList query, and getInterLink takes the first of its rows or
     * null.
     */
    @Override
    public List<SysInterLink> interLinkList(LinkQueryReq seq) {
        return baseMapper.linkList(seq);
    }

    @Override
    public SysInterLink getInterLink(Integer id) {
        LinkQueryReq seq = new LinkQueryReq();
        seq.setId(id);
        List<SysInterLink> linkList = interLinkList(seq);
        if (linkList.size() > 0) {
            return linkList.get(0);
        } else {
            return null;
        }
    }
}
