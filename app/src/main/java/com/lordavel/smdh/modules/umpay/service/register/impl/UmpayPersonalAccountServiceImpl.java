package com.lordavel.smdh.modules.umpay.service.register.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.umpay.register.UmpayPersonalAccount;
import com.lordavel.smdh.modules.umpay.mapper.register.UmpayPersonalAccountMapper;
import com.lordavel.smdh.modules.umpay.service.register.IUmpayPersonalAccountService;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 普通商家注册服务实现类
 * </p>
 */
@Slf4j
@Service
public class UmpayPersonalAccountServiceImpl extends ServiceImpl<UmpayPersonalAccountMapper, UmpayPersonalAccount> implements IUmpayPersonalAccountService {

}
