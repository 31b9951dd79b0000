/*
 * Response row joining a bill's id and type to an attachment and its image fields, carrying url,
 * originalUrl and cloudLocation.
 */
package com.lordavel.smdh.entity.vo.attachment.result;

import lombok.Data;

import java.io.Serializable;

/**
 * 单据附件的返回对象：附件信息与带云存储地址前缀的图片地址
 */
@Data
public class BillAttachmentVo implements Serializable {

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
