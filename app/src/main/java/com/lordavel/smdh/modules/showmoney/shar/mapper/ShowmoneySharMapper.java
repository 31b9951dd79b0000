package com.lordavel.smdh.modules.showmoney.shar.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.showmoney.shar.ShowmoneyShar;

/**
 * <p>
 * 记录平台方分账 Mapper 接口
 * </p>
 */
public interface ShowmoneySharMapper extends BaseMapper<ShowmoneyShar> {

}
