package com.lordavel.smdh.modules.pingan.wyeth.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.pingan.wyeth.DealersSubAccountDraw;

/**
 * 经销商子账户提现记录 服务类
 */
public interface IDealersSubAccountDrawService extends IService<DealersSubAccountDraw> {
}
