/*
 * Declares operations in which page info and the list of SharCheckReq entries are both looked up
 * by the same bid string.
 */
package com.lordavel.smdh.dubbo.provider.api.showmoney.shar;

import com.lordavel.smdh.entity.vo.showmoney.shar.SharCheckReq;
import com.lordavel.smdh.entity.vo.showmoney.shar.SharCheckStateReq;
import com.lordavel.smdh.entity.vo.showmoney.shar.rtn.SharInfoRtn;

import java.util.List;

/**
 * Saving takes a SharCheckReq and cancelling takes a SharCheckStateReq, and both return a String.
 */
public interface ShowmoneyServiceProvider {
    /**
     * 页面信息
     */
    SharInfoRtn info(String bid);

    /**
     * 保存申请
     */
    String sharCheckSave(SharCheckReq sharCheckReq);

    /**
     * 获取申请项目列表
     */
    List<SharCheckReq> checkReqList(String bid);

    /**
     * 取消申请调用接口
     */
    String sharCheckCancel(SharCheckStateReq req);

}
