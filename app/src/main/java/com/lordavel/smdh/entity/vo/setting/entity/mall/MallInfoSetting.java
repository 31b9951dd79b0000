/*
 * Holds a mall's display settings (name, subdomain, introduction, icp text, image references and
 * logo) as a Lombok @Data bean, so accessors, equals, hashCode and toString are generated, and
 * Jackson leaves out the enterprise id.
 */
package com.lordavel.smdh.entity.vo.setting.entity.mall;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.lordavel.smdh.entity.vo.image.ImageInfoRtn;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 商城信息
 */
@Data
public class MallInfoSetting implements Serializable {
    /**
     * 企业id
     */
    @JsonIgnore
    private String enterpriseId;
    @ApiModelProperty("商城名称")
    private String shopName;
    @ApiModelProperty("二级域名")
    private String secondDomain;
    @ApiModelProperty("商城介绍")
    private String shopIntroduce;
    private String icp;
    @ApiModelProperty("图片临时表ID")
    private String attachmentId;
    private String imageId;
    @ApiModelProperty("logo图片")
    private ImageInfoRtn logo;

}
