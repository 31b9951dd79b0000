/*
 * Spring service giving MyBatis-Plus create, read, update and delete operations on ShowmoneyShar
 * accounts through ShowmoneySharMapper. SharCheckServiceImpl uses it to insert or update an
 * account when a review is approved.
 */
package com.lordavel.smdh.modules.showmoney.shar.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.showmoney.shar.ShowmoneyShar;
import com.lordavel.smdh.modules.showmoney.shar.mapper.ShowmoneySharMapper;
import com.lordavel.smdh.modules.showmoney.shar.service.IShowmoneySharService;

import org.springframework.stereotype.Service;

@Service
public class ShowmoneySharServiceImpl extends ServiceImpl<ShowmoneySharMapper, ShowmoneyShar> implements IShowmoneySharService {


}
