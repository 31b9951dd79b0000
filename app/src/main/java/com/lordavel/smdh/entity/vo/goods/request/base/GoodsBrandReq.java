/*
 * Brand body with id and name; @Data's equals ignores CoreVo's inherited fields.
 */
package com.lordavel.smdh.entity.vo.goods.request.base;

import com.lordavel.smdh.api.vo.core.CoreVo;

import java.io.Serializable;

import lombok.Data;

/**
 * 商品品牌请求对象
 */
@Data
public class GoodsBrandReq extends CoreVo implements Serializable {
    private Long id;
    private String name;
}
