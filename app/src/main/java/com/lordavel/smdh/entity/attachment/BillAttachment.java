/*
 * Maps one row of pf_bill_attachment, which ties a bill (id plus type) to an attachment, its image
 * id and style, and a note, as a MyBatis-Plus active-record model. A request object seeds the
 * three key ids through the request constructor. The other columns are filled by setters or by
 * loading. The non-column imageInfo must be attached before billAttachmentVo builds the view
 * object, because that method reads its urls.
 */
package com.lordavel.smdh.entity.attachment;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.baomidou.mybatisplus.extension.activerecord.Model;
import com.lordavel.smdh.entity.image.ImageInfo;
import com.lordavel.smdh.entity.vo.attachment.result.BillAttachmentRequest;
import com.lordavel.smdh.entity.vo.attachment.result.BillAttachmentVo;

import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

/**
 * Equality and hashCode cover only this class's fields, not the Model base state, so two instances
 * with the same column values and image compare equal.
 */
@Accessors(chain = true)
@TableName("pf_bill_attachment")
@Data
@ApiModel(value="attach", description="附件")
@EqualsAndHashCode(callSuper = false)
public class BillAttachment extends Model<BillAttachment> {

    private static final long serialVersionUID = 1L;

    /**
     * 业务单ID
     */
    @TableId("bill_id")
    private Long billId;

    /**
     * 业务单类型
     */
    @TableField("bill_type")
    private Integer billType;

    /**
     * 附件ID
     */
    @TableField("attachment_id")
    private Long attachmentId;

    /**
     * 图片id
     */
    @TableField("image_id")
    private String imageId;

    /**
     * 图片style参数
     */
    @TableField("img_style")
    private String imgStyle;

    /**
     * 备注
     */
    @TableField("attachment_text")
    private String attachmentText;

    /**
     * 创建人id
     */
    @TableField("create_by")
    private String createBy;

    /**
     * 创建时间
     */
    @TableField("create_time")
    private Date createTime;

    /**
     * 图片对象
     * */
    @TableField(exist = false)
    private ImageInfo imageInfo;

    /**
     * Active-record calls that work by id on this model use billId as the key, so they address
     * rows by bill rather than by attachment.
     */
    @Override
    protected Serializable pkVal() {
        return this.billId;
    }

    /**
     * Declaring the request constructor removes Java's implicit no-argument one, so it is restored
     * here for code that builds the entity empty and fills it through setters.
     */
    public BillAttachment(){}

    /**
     * Copies only attachmentId, billId and billType; text, image fields, creator and time stay
     * null until set separately.
     */
    public BillAttachment(BillAttachmentRequest billAttachmentRequest){
        this.attachmentId = billAttachmentRequest.getAttachmentId();
        this.billId = billAttachmentRequest.getBillId();
        this.billType = billAttachmentRequest.getBillType();
    }

    /**
     * Reads every value from the billAttachment argument, not from this instance, so it can be
     * called on any instance. The argument's imageInfo must be non-null, since its urls are
     * dereferenced.
     */
    public BillAttachmentVo billAttachmentVo(BillAttachment billAttachment, String prefixUrl){
        BillAttachmentVo billAttachmentVo = new BillAttachmentVo();
        billAttachmentVo.setBillId(billAttachment.getBillId());
        billAttachmentVo.setBillType(billAttachment.getBillType());
        billAttachmentVo.setAttachmentId(billAttachment.getAttachmentId());
        billAttachmentVo.setAttachmentText(billAttachment.getAttachmentText());
        billAttachmentVo.setImageId(billAttachment.getImageId());
        billAttachmentVo.setImgStyle(billAttachment.getImgStyle());
        // A null note gives the label "备注:" alone; the note "blue" gives "备注:blue".
        billAttachmentVo.setName("备注:"+(billAttachment.getAttachmentText() == null ? "" : billAttachment.getAttachmentText()));
        // A null prefix counts as empty. With prefix "p/" and an image url "a.jpg", url becomes
        // "p/a.jpg"; with a null prefix it is just "a.jpg".
        billAttachmentVo.setUrl((prefixUrl == null ? "" : prefixUrl)+billAttachment.getImageInfo().getUrl());
        billAttachmentVo.setOriginalUrl((prefixUrl == null ? "" : prefixUrl)+billAttachment.getImageInfo().getOriginalUrl());
        // Records the same normalised prefix, so a caller can tell which location the full urls
        // were built from.
        billAttachmentVo.setCloudLocation(prefixUrl == null ? "" : prefixUrl);
        return billAttachmentVo;
    }

    public Long getBillId() {
        return billId;
    }

    public Integer getBillType() {
        return billType;
    }

    public Long getAttachmentId() {
        return attachmentId;
    }

    public String getImageId() {
        return imageId;
    }

    public String getImgStyle() {
        return imgStyle;
    }

    public String getAttachmentText() {
        return attachmentText;
    }

    public String getCreateBy() {
        return createBy;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public ImageInfo getImageInfo() {
        return imageInfo;
    }

    /**
     * Each setter returns this, so calls can be chained when building an entity, e.g. new
     * BillAttachment().setBillId(1L).setBillType(2).
     */
    public BillAttachment setBillId(Long billId) {
        this.billId = billId;
        return this;
    }

    public BillAttachment setBillType(Integer billType) {
        this.billType = billType;
        return this;
    }

    public BillAttachment setAttachmentId(Long attachmentId) {
        this.attachmentId = attachmentId;
        return this;
    }

    public BillAttachment setImageId(String imageId) {
        this.imageId = imageId;
        return this;
    }

    public BillAttachment setImgStyle(String imgStyle) {
        this.imgStyle = imgStyle;
        return this;
    }

    public BillAttachment setAttachmentText(String attachmentText) {
        this.attachmentText = attachmentText;
        return this;
    }

    public BillAttachment setCreateBy(String createBy) {
        this.createBy = createBy;
        return this;
    }

    public BillAttachment setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public BillAttachment setImageInfo(ImageInfo imageInfo) {
        this.imageInfo = imageInfo;
        return this;
    }
}
