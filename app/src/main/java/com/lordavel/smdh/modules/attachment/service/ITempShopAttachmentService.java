package com.lordavel.smdh.modules.attachment.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.attachment.TempAttachment;
import com.lordavel.smdh.entity.image.ImageInfo;

import java.util.Date;
import java.util.List;

/**
 * <p>
 * 服务类
 * </p>
 *
 */
public interface ITempShopAttachmentService extends IService<TempAttachment> {

    /**
     * 创建图片附件
     *
     * @param userId    用户ID
     * @param type      图片风格
     * @param imageInfo 图片参数
     * @return: TempAttachment
     */
    TempAttachment createTempAttachment(String userId, String type, ImageInfo imageInfo);


    /**
     * 获取创建时间不晚于某一时间的所有临时图片
     *
     * @param time
     * @return
     */
    List<TempAttachment> getTempAttachmentByDate(Date time);

    /**
     * 删除创建时间不晚于某一时间的所有临时图片
     *
     * @param time
     */
    void clearTempAttachmentByDate(Date time);
}
