/*
 * Exposes a share profile lookup and share-check operations as a Dubbo service by delegating to
 * two injected services. The lookup returns an empty result object when no profile matches the id.
 * Save and cancel each prepare a Redis lock keyed by the share id before delegating. They report
 * success as the string "ok" and failure as the exception message instead of throwing. The check
 * listing returns at most five records, taken from the first page.
 */
package com.lordavel.smdh.dubbo.provider.modules.showmoney.shar;

import com.alibaba.dubbo.config.annotation.Service;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.lordavel.smdh.api.lock.annotation.RedisLockUtil;
import com.lordavel.smdh.components.core.utils.SmBeanUtils;
import com.lordavel.smdh.components.mybatisplus.plugins.page.PageHelper;
import com.lordavel.smdh.components.third.pay.showmoney.constants.SharContant;
import com.lordavel.smdh.dubbo.provider.api.showmoney.shar.ShowmoneyServiceProvider;
import com.lordavel.smdh.entity.showmoney.shar.SharCheck;
import com.lordavel.smdh.entity.showmoney.shar.ShowmoneyShar;
import com.lordavel.smdh.entity.vo.showmoney.shar.CheckPageReq;
import com.lordavel.smdh.entity.vo.showmoney.shar.SharCheckReq;
import com.lordavel.smdh.entity.vo.showmoney.shar.SharCheckStateReq;
import com.lordavel.smdh.entity.vo.showmoney.shar.rtn.SharInfoRtn;
import com.lordavel.smdh.modules.showmoney.shar.service.ISharCheckService;
import com.lordavel.smdh.modules.showmoney.shar.service.IShowmoneySharService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Callers wait up to 30000 ms, thirty seconds, for a reply.
 */
@Service(interfaceClass = ShowmoneyServiceProvider.class, retries = -1, timeout = 30000)
public class ShowmoneyServiceProviderAdapter implements ShowmoneyServiceProvider {

    @Autowired
    private IShowmoneySharService showmoneySharService;

    @Autowired
    private ISharCheckService sharCheckService;

    @Override
    public SharInfoRtn info(String enterpriseId) {
        ShowmoneyShar showmoneyShar = showmoneySharService.getById(enterpriseId);
        // Starting with an empty object means callers get a blank result, not null, when getById
        // finds nothing.
        SharInfoRtn sharInfoRtn = new SharInfoRtn();
        if (showmoneyShar != null) {
            sharInfoRtn = SmBeanUtils.copyProperties(showmoneyShar, SharInfoRtn.class);
        }
        return sharInfoRtn;
    }

    @Override
    public String sharCheckSave(SharCheckReq sharCheckReq) {
        try {
            SharCheck sharCheck = SmBeanUtils.copyProperties(sharCheckReq, SharCheck.class);
            // The lock key pairs the SHAR_CHECK category with the share id, and checkSave receives
            // it along with the copied entity.
            sharCheckService.checkSave(RedisLockUtil.prepareLock(SharContant.LockEnum.SHAR_CHECK, sharCheckReq.getSharId()), sharCheck);
            return "ok";
        } catch (Exception e) {
            // Any exception thrown while copying or saving becomes its message text, so callers
            // must compare the result against "ok" to detect success.
            return e.getMessage();
        }
    }

    @Override
    public List<SharCheckReq> checkReqList(String sharId) {
        CheckPageReq checkPageReq = new CheckPageReq();
        // Page 1 with size 5 means only the first five records of whatever order page applies are
        // returned.
        checkPageReq.setPageNo(1);
        checkPageReq.setPageSize(5);
        checkPageReq.setSharId(sharId);
        IPage<SharCheck> page = sharCheckService.page(PageHelper.getPage(new Page(), checkPageReq), checkPageReq);
        List<SharCheckReq> list = new ArrayList<>();
        // A null or empty record list yields an empty list, not null.
        if (page.getRecords() != null && page.getRecords().size() != 0) {
            list = SmBeanUtils.copyProperties(page.getRecords(), SharCheckReq.class);
        }
        return list;
    }

    @Override
    public String sharCheckCancel(SharCheckStateReq sharCheckStateReq) {
        try {
            // Cancel uses the same lock category and share id as save, so both operations for one
            // share contend for one lock.
            sharCheckService.checkCancel(RedisLockUtil.prepareLock(SharContant.LockEnum.SHAR_CHECK, sharCheckStateReq.getSharId()), sharCheckStateReq);
            return "ok";
        } catch (Exception e) {
            return e.getMessage();
        }
    }
}
