package com.lordavel.smdh.entity.vo.setting.entity.mall;

import lombok.Data;

import java.io.Serializable;

/**
 * 商城底部配置VO对象
 */
@Data
public class MallBottomSetting implements Serializable {
}
