/*
 * Maintains news rows through MyBatis-Plus and SysNewMapper and ties a sort number to the show
 * flag. Hidden or deleted rows hold sort 1, and a row that is shown again gets one above the
 * current maximum for its news type, taken from maxSort. saveNew also derives separate date and
 * time fields from createTime on every save.
 */
package com.lordavel.smdh.modules.platform.sys.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.components.core.utils.DateUtils;
import com.lordavel.smdh.entity.platform.sys.entity.SysNew;
import com.lordavel.smdh.entity.platform.sys.entity.vo.NewQueryReq;
import com.lordavel.smdh.modules.platform.sys.mapper.SysNewMapper;
import com.lordavel.smdh.modules.platform.sys.service.ISysNewService;

import java.util.List;

import org.springframework.stereotype.Service;

@Service("sysNewService")
public class SysNewServiceImpl extends ServiceImpl<SysNewMapper, SysNew> implements ISysNewService {

    /**
     * Date and time are recomputed from createTime on both the insert and the update path. Time is
     * formatted HH:mm:ss, so a createTime at 14:05:09 gives "14:05:09". New rows start with isShow
     * "0", delFlag "0" and sort 1.
     */
    @Override
    public Boolean saveNew(SysNew sysNew) {
        sysNew.setDate(DateUtils.parseDate(sysNew.getCreateTime()));
        sysNew.setTime(DateUtils.formatDate(sysNew.getCreateTime(), "HH:mm:ss"));
        if (sysNew.getId() == null) {
            sysNew.setIsShow("0");
            sysNew.setDelFlag("0");
            // 默认排序号为1
            sysNew.setSort(1);
            return save(sysNew);
        }
        return saveOrUpdate(sysNew);
    }

    @Override
    public List<SysNew> newList(NewQueryReq seq) {
        return baseMapper.newList(seq);
    }

    @Override
    public IPage<SysNew> pageList(IPage<SysNew> page, NewQueryReq req) {
        return baseMapper.pageList(page, req);
    }

    @Override
    public SysNew getSysNew(Integer id) {
        NewQueryReq seq = new NewQueryReq();
        seq.setId(id);
        List<SysNew> newList = newList(seq);
        if (newList.size() > 0) {
            return newList.get(0);
        } else {
            return null;
        }
    }

    /**
     * Loads the row first, then writes the whole entity back with updateById. Showing ("1") places
     * the row after the others of newType: if maxSort returns 4, the row gets sort 5. Any other
     * show value resets sort to 1. A missing id returns false without an update because the null
     * check short-circuits.
     */
    @Override
    public Boolean isShow(Integer id, String newType, String show) {
        QueryWrapper<SysNew> qw = new QueryWrapper<>();
        qw.lambda().eq(SysNew::getId, id);
        SysNew sysNew = getOne(qw);
        if (null != sysNew) {
            if ("1".equals(show)) {
                Integer sort = baseMapper.maxSort(newType) + 1;
                sysNew.setIsShow(show);
                sysNew.setSort(sort);
            } else {
                sysNew.setIsShow(show);
                // 不显示排序号为1
                sysNew.setSort(1);
            }

        }
        return null != sysNew && updateById(sysNew);
    }

    /**
     * One update marks the row deleted, hides it and resets its sort to 1, the same state isShow
     * gives hidden rows.
     */
    @Override
    public Boolean delNew(Integer id) {
        UpdateWrapper<SysNew> wr = new UpdateWrapper<>();
        wr.lambda().set(SysNew::getDelFlag, "1")
                .set(SysNew::getSort, 1)
                .set(SysNew::getIsShow, "0")
                .eq(SysNew::getId, id);
        return update(new SysNew(), wr);
    }


}
