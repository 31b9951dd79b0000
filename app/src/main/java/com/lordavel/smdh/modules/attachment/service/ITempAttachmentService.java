package com.lordavel.smdh.modules.attachment.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.attachment.TempAttachment;
import com.lordavel.smdh.entity.image.ImageInfo;

import java.util.Date;
import java.util.List;

/**
 * <p>
 * 临时的附件表 服务类
 * </p>
 *
 */
public interface ITempAttachmentService extends IService<TempAttachment> {

    /**
     * 创建临时附件
     *
     * @param userId    登陆用户
     * @param style     附件尺寸
     * @param imageInfo 缓存信息
     * @return
     */
    TempAttachment createTempAttachment(String userId, String style, ImageInfo imageInfo);

    /**
     * 根据日期获取临时附件
     * @param date
     * @return
     */
    List<TempAttachment> getTempAttachmentByDate(Date date);

    /**
     * 根据日期删除临时附件
     * @param date
     */
    void clearTempAttachmentByDate(Date date);
}
