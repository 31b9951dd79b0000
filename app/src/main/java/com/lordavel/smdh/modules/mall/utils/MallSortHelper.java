/*
 * Turns a numeric goods sort code into the orderBy field and direction on a goods page request,
 * changing the given request and returning it.
 */
package com.lordavel.smdh.modules.mall.utils;

import com.lordavel.smdh.entity.vo.mall.req.goods.MallGoodsPageReq;

/**
 * <p>
 * 自定义商品排序
 * </p>
 */
public class MallSortHelper {

    public static MallGoodsPageReq getSort(MallGoodsPageReq req, Integer sort) {
        String orderBy, direction = "desc";
        //获取排序方式
        if (null == sort) {
            // A missing sort code falls back to newest first, the same as code 3.
            orderBy = "createDate";
        } else if (1 == sort.intValue()) {
            //按人气
            orderBy = "moods";
        } else if (2 == sort.intValue()) {
            //热门商品
            orderBy = "totalSellNum";
        } else if (3 == sort.intValue()) {
            //最近上架
            orderBy = "createDate";
        } else if (4 == sort.intValue()) {
            //价格降序
            orderBy = "ladderMinPrice";
        } else {
            // Any other code, for example 0 or 5, sorts by ladderMinPrice ascending, so the
            // cheapest goods come first.
            orderBy = "ladderMinPrice";
            direction = "asc";
        }
        req.setOrderBy(orderBy);
        req.setDirection(direction);
        return req;
    }

}
