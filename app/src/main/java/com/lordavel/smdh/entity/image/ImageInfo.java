package com.lordavel.smdh.entity.image;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 图片信息（正式表）
 */
@Data
@TableName("pf_image_info")
public class ImageInfo implements Serializable {

    @TableId(value = "id", type = IdType.AUTO)
    private String id;

    private String enterpriseId;

    private String name;

    private String url;

    private String originalUrl;

    private Long size;

    private String garment;

    private Integer type;

    private String module;

    private Integer isCoverImg;

    private String delFlag;

    private String createBy;

    private Date createDate;

    /**
     * 临时附件id，不入库
     */
    @TableField(exist = false)
    private String attachmentId;
}
