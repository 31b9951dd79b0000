package com.lordavel.smdh.entity.vo.goods.request.base;

import com.lordavel.smdh.api.vo.core.CoreVo;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * 商品标签请求对象
 */
@Data
public class GoodsLabelReq extends CoreVo implements Serializable {
    private Long id;
    private String name;
}
