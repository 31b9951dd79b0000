/*
 * Links an outlet to one image record by imageId, with an image type and a sort position, in
 * pf_outlets_img.
 */
package com.lordavel.smdh.entity.outlets.wyeth;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 门店图片（资质图片）：图片在 pf_image_info
 */
@Data
@TableName("pf_outlets_img")
public class OutletsImg implements Serializable {

    /**
     * Auto-increment key assigned by the database on insert.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    @ApiModelProperty(value = "门店ID")
    private Integer outletsId;

    @ApiModelProperty(value = "图片id")
    private Long imageId;

    @ApiModelProperty(value = "图片类型 1-营业执照 2-店内照片 3-店外照片")
    private Integer imageType;

    /**
     * Ordering value among one outlet's images; nothing in this class makes it unique.
     */
    @ApiModelProperty(value = "排序")
    private Integer sort;
}
