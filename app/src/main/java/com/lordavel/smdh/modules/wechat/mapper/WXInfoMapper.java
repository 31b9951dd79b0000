package com.lordavel.smdh.modules.wechat.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.wechat.WXInfo;

/**
 * <p>
 * WXInfo Mapper 接口
 * </p>
 */
public interface WXInfoMapper extends BaseMapper<WXInfo> {

}
