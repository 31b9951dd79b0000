package com.lordavel.smdh.entity.vo.outlets.wyeth.rtn;

import java.io.Serializable;

import lombok.Data;

/**
 * 门店图片信息（MallOutletsRtn 的门头、执照、店内、店外图片）
 */
@Data
public class OutletsImageInfoRtn implements Serializable {
}
