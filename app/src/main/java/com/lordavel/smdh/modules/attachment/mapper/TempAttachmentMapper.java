package com.lordavel.smdh.modules.attachment.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.attachment.TempAttachment;

/**
 * <p>
 *  Mapper 接口
 * </p>
 *
 */
public interface TempAttachmentMapper extends BaseMapper<TempAttachment> {

}
