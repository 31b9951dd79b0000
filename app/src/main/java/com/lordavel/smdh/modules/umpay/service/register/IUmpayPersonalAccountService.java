package com.lordavel.smdh.modules.umpay.service.register;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.umpay.register.UmpayPersonalAccount;

/**
 * <p>
 * 普通商家注册服务类
 * </p>
 */
public interface IUmpayPersonalAccountService extends IService<UmpayPersonalAccount> {

}
