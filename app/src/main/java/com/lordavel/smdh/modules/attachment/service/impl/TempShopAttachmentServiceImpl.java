/*
 * Creates temporary image attachment rows and lists or deletes them by creation time.
 * createTempAttachment takes a new id from a Redis-backed counter, copies the image fields, style
 * and user into a TempAttachment, and saves it through the inherited MyBatis-Plus service. The two
 * date methods build the same create_time condition, one to read matching rows and one to remove
 * them.
 */
package com.lordavel.smdh.modules.attachment.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.components.exception.SystemException;
import com.lordavel.smdh.entity.attachment.TempAttachment;
import com.lordavel.smdh.entity.image.ImageInfo;
import com.lordavel.smdh.modules.attachment.mapper.TempAttachmentMapper;
import com.lordavel.smdh.modules.attachment.service.ITempShopAttachmentService;
import com.lordavel.smdh.modules.image.service.IImageInfoService;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.support.atomic.RedisAtomicLong;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 服务实现类
 * </p>
 *
 */
@Service("tempShopAttachmentService")
public class TempShopAttachmentServiceImpl extends ServiceImpl<TempAttachmentMapper, TempAttachment> implements ITempShopAttachmentService {

    @Autowired
    @Qualifier("imageInfoService")
    private IImageInfoService imageInfoService;

    /**
     * Used here only for its connection factory, which backs the shared attachment id counter.
     */
    @Autowired
    @Qualifier(value = "redisTemplate")
    private RedisTemplate redisTemplate;

    /**
     * 创建图片附件
     *
     * @param userId    用户ID
     * @param type      图片风格
     * @param imageInfo 图片参数
     * @return: TempAttachment
     */
    @Override
    @Transactional
    public TempAttachment createTempAttachment(String userId, String type, ImageInfo imageInfo) {
        // Every exception, including the BusinessException thrown below for a failed save, is
        // rethrown wrapped in a SystemException, so callers see one exception type.
        try {
            TempAttachment tempAttachment = new TempAttachment();

            // The counter lives in Redis under one fixed key, so all callers share it and
            // incrementAndGet gives each call a distinct id; a stored value of 41 yields 42.
            RedisAtomicLong entityIdCounter = new RedisAtomicLong("attach_AutoIncrementId",
                    redisTemplate.getConnectionFactory());
            // The id is taken before saving, so a failed save still consumes a number and leaves a
            // gap.
            Long attachmentId = entityIdCounter.incrementAndGet();

            tempAttachment.setAttachmentId(attachmentId);
            tempAttachment.setIsCoverImg(imageInfo.getIsCoverImg());
            tempAttachment.setName(imageInfo.getName());
            tempAttachment.setSize(imageInfo.getSize());
            tempAttachment.setGarment(imageInfo.getGarment());
            tempAttachment.setAttachmentUrl(imageInfo.getUrl());
            tempAttachment.setOriginalUrl(imageInfo.getOriginalUrl());
            tempAttachment.setImgStyle(type);
            tempAttachment.setCreateBy(userId);
            boolean isSuccess = this.save(tempAttachment);
            // A false return from save is treated as a failure rather than returning an unsaved
            // entity.
            if (!isSuccess) {
                throw new BusinessException(ErrorCode.BUSINESS_UNKNOWN_ERROR);
            }
            return tempAttachment;
        } catch (Exception e) {
            throw new SystemException(e);
        }
    }

    /**
     * 获取创建时间不晚于某一时间的所有临时图片
     *
     * @param time
     * @return
     */
    @Override
    public List<TempAttachment> getTempAttachmentByDate(Date time) {
        QueryWrapper<TempAttachment> entityWrapper = new QueryWrapper<>();
        // le gives create_time <= time, so rows created exactly at time are included.
        entityWrapper.le("create_time", time);
        return this.list(entityWrapper);
    }

    /**
     * 删除创建时间不晚于某一时间的所有临时图片
     *
     * @param time
     */
    @Override
    @Transactional
    public void clearTempAttachmentByDate(Date time) {
        QueryWrapper<TempAttachment> entityWrapper = new QueryWrapper<>();
        // Uses the same condition as the list query, so it deletes the rows that query would
        // return at that moment.
        entityWrapper.le("create_time", time);
        this.remove(entityWrapper);
    }
}
