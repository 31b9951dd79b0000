package com.lordavel.smdh.entity.vo.attachment.result;

import lombok.Data;

import java.io.Serializable;

/**
 * 单据附件（展示用）：附件信息与图片地址
 */
@Data
public class BillAttachmentVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long billId;
    private Integer billType;
    private Long attachmentId;
    private String attachmentText;
    private String imageId;
    private String imgStyle;
    private String name;
    private String url;
    private String originalUrl;
    private String cloudLocation;
}
