/*
 * Maps an image row that holds several URL variants, its size and what it belongs to, and can be
 * created holding just an id.
 */
package com.lordavel.smdh.entity.image;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 图片信息，占用企业的图片空间（size）
 */
@Data
@NoArgsConstructor
@TableName("pf_image_info")
public class ImageInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private String id;
    private String url;
    private String originalUrl;
    private String highUrl;
    private String name;
    private Long size;
    private String garment;
    /** 图片所属表，如 pf_goods_img */
    private String type;
    private String module;
    /**
     * The column is named explicitly because default camel-to-underscore mapping of isCoverImg
     * would give is_cover_img, not is_cover.
     */
    @TableField("is_cover")
    private Integer isCoverImg;
    private String remarks;
    private String enterpriseId;
    private String createBy;
    private Date createDate;
    private String updateBy;
    private Date updateDate;
    private String delFlag;

    /**
     * 临时附件 id，不是表字段
     */
    @TableField(exist = false)
    private String attachmentId;

    /**
     * Sets only id; every other field stays null.
     */
    public ImageInfo(String id) {
        this.id = id;
    }
}
