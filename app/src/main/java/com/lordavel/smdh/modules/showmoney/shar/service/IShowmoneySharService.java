package com.lordavel.smdh.modules.showmoney.shar.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.showmoney.shar.ShowmoneyShar;

/**
 * <p>
 * 记录平台方分账 服务类
 * </p>
 */
public interface IShowmoneySharService extends IService<ShowmoneyShar> {

}
