package com.lordavel.smdh.entity.vo.mall.rtn.activity;

import lombok.Data;

import java.io.Serializable;

/**
 * 商城活动（模板楼层的限时折扣）
 */
@Data
public class MallActivityRtn implements Serializable {
}
