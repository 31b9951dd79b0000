package com.lordavel.smdh.entity.setting.template.goods;

import lombok.Data;

import java.io.Serializable;

/**
 * @Descripton 商品信息
 **/
@Data
public class TemplateGoods implements Serializable {

}
