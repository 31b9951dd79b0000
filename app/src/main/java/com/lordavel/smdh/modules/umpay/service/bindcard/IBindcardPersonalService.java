/*
 * Service contract for personal bound-card records, adding a paged lookup scoped to one
 * enterprise.
 */
package com.lordavel.smdh.modules.umpay.service.bindcard;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.umpay.bindcard.BindcardPersonal;
import com.lordavel.smdh.entity.umpay.member.CardPageReq;

/**
 * <p>
 * 个人绑卡信息 服务类
 * </p>
 *
 */
public interface IBindcardPersonalService extends IService<BindcardPersonal> {

    /**
     * The prefix is joined with the request's enterprise id to form the sub-merchant key that
     * selects rows.
     */
    IPage<BindcardPersonal> page(CardPageReq req,String subMerIdPrefix);
}
