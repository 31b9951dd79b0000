/*
 * Spring service giving MyBatis-Plus create, read, update and delete operations on
 * OrderOnlinePayment records through OrderOnlinePaymentMapper, with all behaviour inherited from
 * ServiceImpl and nothing added.
 */
package com.lordavel.smdh.modules.showmoney.shar.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.showmoney.shar.OrderOnlinePayment;
import com.lordavel.smdh.modules.showmoney.shar.mapper.OrderOnlinePaymentMapper;
import com.lordavel.smdh.modules.showmoney.shar.service.IOrderOnlinePaymentService;

import org.springframework.stereotype.Service;

@Service
public class OrderOnlinePaymentServiceImpl extends ServiceImpl<OrderOnlinePaymentMapper, OrderOnlinePayment> implements IOrderOnlinePaymentService {


}
