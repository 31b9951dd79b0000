/*
 * Manages attachments tied to bills. Each row is keyed by bill id, bill type and attachment id,
 * while the picture lives in a separate image record handled by the image service. Attachment ids
 * come from the Redis counter attach_AutoIncrementId, which the temp attachment service also
 * increments. saveOrderBillAttachment turns temp attachments into bill attachments, creating an
 * image record for each and deleting the temp rows. Writes run in transactions that roll back on
 * runtime exceptions, and an update or delete that matches no row raises BusinessException.
 */
package com.lordavel.smdh.modules.attachment.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.components.exception.SystemException;
import com.lordavel.smdh.entity.attachment.BillAttachment;
import com.lordavel.smdh.entity.attachment.TempAttachment;
import com.lordavel.smdh.entity.image.ImageInfo;
import com.lordavel.smdh.modules.attachment.mapper.BillAttachmentMapper;
import com.lordavel.smdh.modules.attachment.service.IBillAttachmentService;
import com.lordavel.smdh.modules.attachment.service.ITempAttachmentService;
import com.lordavel.smdh.modules.image.service.IImageInfoService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.support.atomic.RedisAtomicLong;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 单据附件关联表 服务实现类
 * </p>
 *
 */
@Service("billAttachmentService")
public class BillAttachmentServiceImpl extends ServiceImpl<BillAttachmentMapper, BillAttachment> implements IBillAttachmentService {

    @Autowired
    @Qualifier("imageInfoService")
    private IImageInfoService imageInfoService;

    /**
     * Only its connection factory is used, to back the shared attachment id counter.
     */
    @Autowired
    @Qualifier("redisTemplate")
    private RedisTemplate redisTemplate;

    @Autowired
    @Qualifier("tempAttachmentService")
    private ITempAttachmentService tempAttachmentService;

    @Override
    public List<BillAttachment> listBillAttachmentByBillId(String enterpriseId, Long billId, Integer billType) {
        return baseMapper.listBillAttachmentByBillId(enterpriseId, billId, billType);
    }

    @Override
    public BillAttachment getBillAttachmentInfo(BillAttachment billAttachment, String enterpriseId) {
        // No enterprise filter is applied here; the enterprise is checked on the image lookup
        // below. So a missing row and a row whose image belongs to another enterprise both yield
        // null.
        QueryWrapper<BillAttachment> attachmentWrapper = new QueryWrapper<>();
        attachmentWrapper.eq("bill_id", billAttachment.getBillId()).eq("bill_type", billAttachment.getBillType()).eq("attachment_id", billAttachment.getAttachmentId());
        BillAttachment billAttachmentInDb = getOne(attachmentWrapper);
        if (billAttachmentInDb == null) {
            return null;
        }
        QueryWrapper<ImageInfo> imageInfoWrapper = new QueryWrapper<>();
        imageInfoWrapper.eq("id", billAttachmentInDb.getImageId()).eq("enterprise_id", enterpriseId);
        ImageInfo imageInfoInDb = imageInfoService.getOne(imageInfoWrapper);
        if (imageInfoInDb == null) {
            return null;
        }
        // The image is set on the returned object, and delBillAttachment reads it from there when
        // it removes the image.
        billAttachmentInDb.setImageInfo(imageInfoInDb);
        return billAttachmentInDb;
    }

    @Override
    @Transactional(rollbackFor = RuntimeException.class)
    public BillAttachment createBillAttachment(String userId, String style, Long billId, Integer billType, ImageInfo imageInfo) {
        try {
            String imageId = imageInfoService.createImageInfo(imageInfo);
            BillAttachment billAttachment = new BillAttachment();
            // Every RedisAtomicLong on this key shares one value: if the counter stands at 41,
            // this attachment gets 42 and the next temp or bill attachment gets 43.
            billAttachment.setAttachmentId(new RedisAtomicLong("attach_AutoIncrementId",redisTemplate.getConnectionFactory()).incrementAndGet());
            billAttachment.setImgStyle(style);
            billAttachment.setCreateBy(userId);
            billAttachment.setBillId(billId);
            billAttachment.setBillType(billType);
            billAttachment.setImageId(imageId);
            billAttachment.setAttachmentText(imageInfo.getRemarks());
            if (!this.save(billAttachment)) {
                throw new BusinessException(ErrorCode.BUSINESS_UNKNOWN_ERROR);
            }
            return billAttachment;
        } catch (Exception e) {
            // Every failure, including the BusinessException above, is rethrown as an unchecked
            // SystemException, which also rolls back the image record written first.
            throw new SystemException(e);
        }
    }

    @Override
    @Transactional(rollbackFor = RuntimeException.class)
    public void updateBillAttachment(BillAttachment billAttachment) {
        QueryWrapper<BillAttachment> attachmentWrapper = new QueryWrapper<>();
        attachmentWrapper.eq("bill_id", billAttachment.getBillId()).eq("bill_type", billAttachment.getBillType()).eq("attachment_id", billAttachment.getAttachmentId());
        if (!this.update(billAttachment, attachmentWrapper)) {
            throw new BusinessException(ErrorCode.BUSINESS_UNKNOWN_ERROR);
        }
    }

    @Override
    @Transactional(rollbackFor = RuntimeException.class)
    public void updateBatchBillAttachment(List<BillAttachment> billAttachments) {
        // A null list is a no-op. Otherwise each item is updated by its own three keys, and the
        // first item that matches nothing throws, rolling back the items already updated.
        if (billAttachments != null) {
            billAttachments.forEach(item -> {
                QueryWrapper<BillAttachment> attachmentWrapper = new QueryWrapper<>();
                attachmentWrapper.eq("bill_id", item.getBillId()).eq("bill_type", item.getBillType()).eq("attachment_id", item.getAttachmentId());
                if (!this.update(item, attachmentWrapper)) {
                    throw new BusinessException(ErrorCode.BUSINESS_UNKNOWN_ERROR);
                }
            });
        }
    }

    @Override
    @Transactional(rollbackFor = RuntimeException.class)
    public void delBillAttachment(BillAttachment billAttachment) {
        QueryWrapper<BillAttachment> attachmentWrapper = new QueryWrapper<>();
        attachmentWrapper.eq("bill_id", billAttachment.getBillId()).eq("bill_type", billAttachment.getBillType()).eq("attachment_id", billAttachment.getAttachmentId());
        if (!this.remove(attachmentWrapper)) {
            throw new BusinessException(ErrorCode.BUSINESS_UNKNOWN_ERROR);
        }
        // The image to delete is taken from the argument, not from the database, so callers must
        // pass an object whose imageInfo is filled, such as one returned by getBillAttachmentInfo.
        // If no row matched, the exception above ends the call before this point.
        imageInfoService.deleteImageInfo(billAttachment.getImageInfo());
    }

    @Override
    @Transactional(rollbackFor = RuntimeException.class)
    public void saveOrderBillAttachment(List<BillAttachment> list, String enterpriseId, Long billId, Integer billType) {
        List<BillAttachment> billAttachmentList = new ArrayList<>();
        List<Long> tempAttachmentList = new ArrayList<>();
        // A null or empty list writes nothing. An entry whose attachment id names no temp
        // attachment throws, which rolls back the image records made for earlier entries.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                TempAttachment tempAttachment = tempAttachmentService.getById(list.get(i).getAttachmentId());
                if (tempAttachment == null) {
                    throw new BusinessException(ErrorCode.BUSINESS_UNKNOWN_ERROR);
                }
                // The caller's object is reused: its style, text, bill id and bill type are
                // overwritten from the temp row and the arguments, while the attachment id is
                // kept.
                BillAttachment billAttachment = list.get(i);
                billAttachment.setAttachmentId(tempAttachment.getAttachmentId());
                billAttachment.setImgStyle(tempAttachment.getImgStyle());
                billAttachment.setAttachmentText(tempAttachment.getAttachmentText());
                billAttachment.setBillId(billId);
                billAttachment.setBillType(billType);
                // A fresh image record is built from the temp row's file data and bound to the
                // given enterprise, which getBillAttachmentInfo later checks.
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setName(tempAttachment.getName());
                imageInfo.setUrl(tempAttachment.getAttachmentUrl());
                imageInfo.setOriginalUrl(tempAttachment.getOriginalUrl());
                imageInfo.setSize(tempAttachment.getSize());
                imageInfo.setGarment(tempAttachment.getGarment());
                imageInfo.setEnterpriseId(enterpriseId);
                String imageId = imageInfoService.createImageInfo(imageInfo);
                billAttachment.setImageId(imageId);
                tempAttachmentList.add(tempAttachment.getAttachmentId());
                billAttachmentList.add(billAttachment);
            }
            // The temp rows are deleted and the bill rows inserted in one transaction, so a
            // runtime failure in either step undoes both.
            tempAttachmentService.removeByIds(tempAttachmentList);
            this.saveBatch(billAttachmentList);
        }
    }


}
