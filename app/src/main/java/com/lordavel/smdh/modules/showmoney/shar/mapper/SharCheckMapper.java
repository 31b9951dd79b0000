package com.lordavel.smdh.modules.showmoney.shar.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.showmoney.shar.SharCheck;

/**
 * <p>
 * 审核表 Mapper 接口
 * </p>
 */
public interface SharCheckMapper extends BaseMapper<SharCheck> {

}
