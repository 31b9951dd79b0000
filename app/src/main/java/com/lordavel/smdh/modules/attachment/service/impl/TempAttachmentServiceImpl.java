/*
 * Stores uploaded images as temporary attachment rows and lists or deletes them by creation time.
 * Ids come from the same Redis counter, attach_AutoIncrementId, that bill attachments use. No
 * image record is created here; the file data is copied onto the temp row itself.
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
import com.lordavel.smdh.modules.attachment.service.ITempAttachmentService;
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
 * 临时的附件表 服务实现类
 * </p>
 *
 */
@Service("tempAttachmentService")
public class TempAttachmentServiceImpl extends ServiceImpl<TempAttachmentMapper, TempAttachment> implements ITempAttachmentService {

    @Autowired
    @Qualifier("imageInfoService")
    private IImageInfoService imageInfoService;

    @Autowired
    @Qualifier("redisTemplate")
    private RedisTemplate redisTemplate;


    @Override
    @Transactional
    public TempAttachment createTempAttachment(String userId, String style, ImageInfo imageInfo) {
        try {
            TempAttachment tempAttachment = new TempAttachment();
            // This is the same key the bill attachment service uses, so the id kept when a temp
            // row later becomes a bill attachment is unique across both tables.
            tempAttachment.setAttachmentId(new RedisAtomicLong("attach_AutoIncrementId",redisTemplate.getConnectionFactory()).incrementAndGet());
            tempAttachment.setIsCoverImg(imageInfo.getIsCoverImg());
            tempAttachment.setName(imageInfo.getName());
            tempAttachment.setSize(imageInfo.getSize());
            tempAttachment.setGarment(imageInfo.getGarment());
            tempAttachment.setAttachmentUrl(imageInfo.getUrl());
            tempAttachment.setOriginalUrl(imageInfo.getOriginalUrl());
            tempAttachment.setImgStyle(style);
            tempAttachment.setCreateBy(userId);
            if(!this.save(tempAttachment)){
                throw new BusinessException(ErrorCode.BUSINESS_UNKNOWN_ERROR);
            }
            return tempAttachment;
        } catch (Exception e) {
            // Any failure, including an unsuccessful save, is rethrown as an unchecked
            // SystemException, which rolls back the transaction under Spring's default rule.
            throw new SystemException(e);
        }


    }

    @Override
    public List<TempAttachment> getTempAttachmentByDate(Date date) {
        QueryWrapper<TempAttachment> entityWrapper = new QueryWrapper<>();
        // The bound is inclusive, so a row created exactly at date is listed too.
        // clearTempAttachmentByDate uses the same filter, so with one date both calls cover the
        // same rows, apart from rows written between the two calls.
        entityWrapper.le("create_time", date);
        return this.list(entityWrapper);
    }

    @Override
    @Transactional
    public void clearTempAttachmentByDate(Date date) {
        QueryWrapper<TempAttachment> entityWrapper = new QueryWrapper<>();
        entityWrapper.le("create_time", date);
        // The result of remove is not checked, so clearing a date that matches no rows raises no
        // error.
        this.remove(entityWrapper);
    }
}
