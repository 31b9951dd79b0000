package com.lordavel.smdh.modules.attachment.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.attachment.BillAttachment;
import com.lordavel.smdh.entity.image.ImageInfo;

import java.util.List;

/**
 * <p>
 * 单据附件关联表 服务类
 * </p>
 *
 */
public interface IBillAttachmentService extends IService<BillAttachment> {

    /**
     * 根据单据ID获取附件集合
     *
     * @param enterpriseId
     * @param billId
     * @param billType
     * @return
     */
    List<BillAttachment> listBillAttachmentByBillId(String enterpriseId, Long billId, Integer billType);

    /**
     * 根据单据ID、类型、附件ID获取单据附件对象
     *
     * @param billAttachment
     * @param enterpriseId
     * @return
     */
    BillAttachment getBillAttachmentInfo(BillAttachment billAttachment, String enterpriseId);

    /**
     * 创建单据附件
     *
     * @param userId    当前登陆用户
     * @param style     图片规格
     * @param billId    单据ID
     * @param billType  单据类型
     * @param imageInfo 图片信息
     * @return
     */
    BillAttachment createBillAttachment(String userId, String style, Long billId, Integer billType, ImageInfo imageInfo);

    /**
     * 根据单据ID、类型、附件ID更新单据附件信息
     *
     * @param billAttachment
     */
    void updateBillAttachment(BillAttachment billAttachment);

    /**
     * 根据单据ID、类型、附件ID批量更新单据附件信息
     * @param billAttachments
     */
    void updateBatchBillAttachment(List<BillAttachment> billAttachments);

    /**
     * 根据单据ID、类型、附件ID删除单据附件
     *
     * @param billAttachment
     */
    void delBillAttachment(BillAttachment billAttachment);

    /**
     * 将缓存附件关联到订单
     * @param list
     * @param enterpriseId
     * @param billId
     * @param billType
     */
    void saveOrderBillAttachment(List<BillAttachment> list,String enterpriseId,Long billId, Integer billType);

}
