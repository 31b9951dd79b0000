/*
 * Manages review requests (SharCheck) for an account record (ShowmoneyShar). A request is saved as
 * pending (state 0). It then moves out of pending either through checkCancel or through check.
 * Both moves update the row only while its state is still 0, so a second attempt on the same
 * request fails instead of overwriting. An approval through check also copies the request's data
 * into the matching ShowmoneyShar row.
 */
package com.lordavel.smdh.modules.showmoney.shar.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.api.lock.annotation.RedisLock;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.third.pay.showmoney.constants.SharContant;
import com.lordavel.smdh.components.validator.ValidateHelper;
import com.lordavel.smdh.entity.showmoney.shar.SharCheck;
import com.lordavel.smdh.entity.showmoney.shar.ShowmoneyShar;
import com.lordavel.smdh.entity.vo.showmoney.shar.CheckPageReq;
import com.lordavel.smdh.entity.vo.showmoney.shar.SharCheckStateReq;
import com.lordavel.smdh.modules.showmoney.shar.mapper.SharCheckMapper;
import com.lordavel.smdh.modules.showmoney.shar.service.ISharCheckService;
import com.lordavel.smdh.modules.showmoney.shar.service.IShowmoneySharService;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SharCheckServiceImpl extends ServiceImpl<SharCheckMapper, SharCheck> implements ISharCheckService {

    @Autowired
    private IShowmoneySharService showmoneySharService;

    /**
     * Each filter applies only when its request field is non-null; for example state null and
     * sharId 5 filters by sharId alone. Results are ordered newest first by descending checkId.
     */
    @Override
    public IPage<SharCheck> page(IPage<SharCheck> page, CheckPageReq req) {
        QueryWrapper<SharCheck> wrapper = new QueryWrapper<>();
        if (req.getState() != null) {
            wrapper.lambda().eq(SharCheck::getState, req.getState());
        }
        if (req.getSharId() != null) {
            wrapper.lambda().eq(SharCheck::getSharId, req.getSharId());
        }
        wrapper.lambda().orderByDesc(SharCheck::getCheckId);
        return page(page, wrapper);
    }

    @RedisLock
    @Override
    public void checkSave(Lock lock, SharCheck sharCheck) {

        //同一账户已有待审核(state 0)的申请时不允许再提交
        QueryWrapper<SharCheck> wrapper = new QueryWrapper<>();
        wrapper.lambda().eq(SharCheck::getSharId, sharCheck.getSharId());
        wrapper.lambda().eq(SharCheck::getState, 0);
        SharCheck db = getOne(wrapper);
        if (db != null) {
            throw new BusinessException("有正在审核的信息");
        }
        // Any state the caller set is overwritten, so a new request always starts pending.
        sharCheck.setCreateDate(new Date());
        sharCheck.setState(0);
        save(sharCheck);

    }

    @RedisLock
    @Override
    public void checkCancel(Lock lock, SharCheckStateReq req) {
        ValidateHelper.validate(req);
        UpdateWrapper<SharCheck> wrapper = new UpdateWrapper<>();
        // Unlike updateState, an empty entity is passed, so only these set clauses and the state-0
        // guard decide the update.
        wrapper.lambda().set(SharCheck::getUpdateDate, new Date());
        wrapper.lambda().set(SharCheck::getState, req.getState());
        wrapper.lambda().eq(SharCheck::getState, 0);
        wrapper.lambda().eq(SharCheck::getCheckId, req.getCheckId());
        // False means no pending row had this checkId, because it was already handled or the id is
        // wrong.
        if (!update(new SharCheck(), wrapper)) {
            throw new BusinessException("状态改变，请刷新");
        }

    }

    /**
     * The state change and the account insert or update run in one transaction.
     */
    @RedisLock
    @Transactional
    @Override
    public void check(Lock lock, SharCheckStateReq req) {
        // Like checkCancel, this update only matches a still-pending row with the given id.
        updateState(req);
        if (req.getState() == SharContant.AccountState.CHECK_SUCCESS) {
            // The row is re-read after the update because the request only carries the checkId and
            // state, not the sharId or account data.
            SharCheck db = getById(req.getCheckId());
            ShowmoneyShar showmoneyShar = new ShowmoneyShar(db);
            // The account is found by the request's sharId: if absent, it is inserted with a
            // creation date; otherwise it is updated by id with an update date.
            ShowmoneyShar dbShowmoneyShar = showmoneySharService.getById(db.getSharId());
            if (dbShowmoneyShar == null) {
                showmoneyShar.setCreateDate(new Date());
                showmoneySharService.save(showmoneyShar);
            } else {
                showmoneyShar.setUpdateDate(new Date());
                showmoneySharService.updateById(showmoneyShar);
            }
        }
    }


    /**
     * Shared by check: the guard on state 0 plus checkId makes the update match at most the one
     * still-pending request. Zero matched rows throw, which stops check before any account is
     * written.
     */
    private void updateState(SharCheckStateReq req) {
        SharCheck sharCheck = new SharCheck();
        sharCheck.setUpdateDate(new Date());
        sharCheck.setCheckId(req.getCheckId());
        sharCheck.setState(req.getState());
        UpdateWrapper<SharCheck> wrapper = new UpdateWrapper<>();
        wrapper.lambda().eq(SharCheck::getState, 0);
        wrapper.lambda().eq(SharCheck::getCheckId, req.getCheckId());
        if (!update(sharCheck, wrapper)) {
            throw new BusinessException("状态改变，请刷新");
        }
    }


}
