/*
 * Request body for a mall's bottom settings: image and text element lists plus support email,
 * service hotline and working-hours text.
 */
package com.lordavel.smdh.entity.vo.preferences.request.mall;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;

@Data
@Accessors(chain=true)
@ApiModel("底部设置")
public class BottomPreferencesReq {
    @ApiModelProperty("图片列表")
    private List<BottomElementReq> images;

    @ApiModelProperty("正文列表")
    private List<BottomElementReq> list;

    @ApiModelProperty("客服邮箱")
    private String email;

    @ApiModelProperty("服务热线")
    private String phoneNumber;

    @ApiModelProperty("工作时间")
    private String workDateMemo;

}
