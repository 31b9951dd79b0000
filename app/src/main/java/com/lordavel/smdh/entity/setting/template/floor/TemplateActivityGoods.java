package com.lordavel.smdh.entity.setting.template.floor;

/**
 * @Descripton 限时商品信息
 **/
public class TemplateActivityGoods {

}
