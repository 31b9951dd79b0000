package com.lordavel.smdh.entity.setting.template.floor;

import lombok.Data;

import java.io.Serializable;

/**
 * @Descripton 新品商品
 **/
@Data
public class TemplateNewGoods implements Serializable {

}
