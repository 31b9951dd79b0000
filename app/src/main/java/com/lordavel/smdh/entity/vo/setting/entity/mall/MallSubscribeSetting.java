package com.lordavel.smdh.entity.vo.setting.entity.mall;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.lordavel.smdh.entity.vo.image.ImageInfoRtn;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 平台预约信息设置
 */
@Data
public class MallSubscribeSetting implements Serializable {

    /**
     * 企业id
     */
    @JsonIgnore//忽略该属性，使所有的序列化与反序列化都无效
    private String enterpriseId;

    /**
     * 登记预约地址输入框状态 0:不显示 1:显示选填 2:显示必填
     */
    @ApiModelProperty(value = "登记预约地址输入框状态(0：不显示，1：显示选填，2：显示必填)")
    private Integer addressStatus = 0;
    /**
     *  登记预约备注输入框状态 0:不显示 1:显示选填 2:显示必填
     */
    @ApiModelProperty(value = "登记预约备注输入框状态(0：不显示，1：显示选填，2：显示必填)")
    private Integer remarksStatus = 0;

    /*-----------------------登记预约页面展示-------------------------------------*/
    /**
     * 图片（预约登记头图+图片）
     */
    @JsonIgnore//忽略该属性，使所有的序列化与反序列化都无效
    private String imageIds;
    /**
     * 头图
     */
    private ImageInfoRtn head;
    /**
     * 图片
     */
    private List<ImageInfoRtn> infoList;

}
