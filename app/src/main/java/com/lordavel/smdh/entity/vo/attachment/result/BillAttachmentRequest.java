/*
 * Serializable request carrying a bill's id and type with one attachment's id and remark; Lombok
 * generates getters and chainable setters, and Swagger annotations describe each field for the API
 * docs.
 */
package com.lordavel.smdh.entity.vo.attachment.result;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * (BillAttachment)实体类
 */
@ApiModel(value = "附件对象", description = "附件对象")
@Data
@Accessors(chain = true)
public class BillAttachmentRequest implements Serializable {

   /**
    * Explicit id stops Java serialization from computing one from the class structure.
    */
   private static final long serialVersionUID = -5777831635550142092L;

    @ApiModelProperty("单据id")
   private Long billId;

   @ApiModelProperty("单据类型")
   private Integer billType;

   @ApiModelProperty("附件id")
   private Long attachmentId;

   @ApiModelProperty("附件备注")
   private String attachmentText;
}
