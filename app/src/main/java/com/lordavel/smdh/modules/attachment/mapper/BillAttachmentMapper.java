/*
 * MyBatis-Plus mapper for bill attachment rows. It adds one query that lists a single bill's
 * attachments, filtered by enterprise, bill id and bill type, with each parameter bound by its
 * @Param name.
 */
package com.lordavel.smdh.modules.attachment.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lordavel.smdh.entity.attachment.BillAttachment;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 单据附件关联表 Mapper 接口
 * </p>
 *
 */
public interface BillAttachmentMapper extends BaseMapper<BillAttachment> {

    List<BillAttachment> listBillAttachmentByBillId(@Param("enterpriseId") String enterpriseId,
                                                    @Param("billId") Long billId,
                                                    @Param("billType") Integer billType);

}
