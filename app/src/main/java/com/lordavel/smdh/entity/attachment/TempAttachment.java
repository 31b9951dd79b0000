/*
 * Maps one row of pf_temp_attachment, an uploaded attachment keyed by attachmentId, as a
 * MyBatis-Plus active-record model. It holds the display, original and high-resolution urls, the
 * style, the note, the cover flag and the creator. Each new instance also carries the current
 * cloud storage location, which is not persisted.
 */
package com.lordavel.smdh.entity.attachment;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.baomidou.mybatisplus.extension.activerecord.Model;
import com.lordavel.smdh.entity.image.CloudInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@TableName("pf_temp_attachment")
public class TempAttachment extends Model<TempAttachment> {

    private static final long serialVersionUID = 1L;

    /**
     * 附件ID
     */
    @TableId("attachment_id")
    private Long attachmentId;

    /**
     * 附件地址
     */
    @TableField("attachment_url")
    private String attachmentUrl;

    /**
     * 原始图地址
     */
    @TableField("original_url")
    private String originalUrl;

    /**
     * 图片style参数
     */
    @TableField("img_style")
    private String imgStyle;

    /**
     * 附件描述
     */
    @TableField("attachment_text")
    private String attachmentText;

    /**
     * 文件名称
     */
    private String name;

    /**
     * 文件大小
     */
    private Long size;

    private String garment;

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
     * 是否作为封面图
     */
    @TableField("is_cover_img")
    private Integer isCoverImg;

    /**
     * 高清图地址
     */
    @TableField("high_url")
    private String highUrl;

    /**
     * 云存储位置，不入库
     * */
    @TableField(exist = false)
    private String cloudLocation = CloudInfo.location;

    /**
     * Active-record calls that work by id use attachmentId as the key.
     */
    @Override
    protected Serializable pkVal() {
        return this.attachmentId;
    }

}
