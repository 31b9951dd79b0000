package com.lordavel.smdh.modules.goods.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lordavel.smdh.entity.goods.GoodsType;

import java.util.List;

public interface IGoodsTypeWyethService extends IService<GoodsType> {
    /**
     * 新增商品类型
     * @param entity
     * @param parentId
     * @return
     */
    void save(GoodsType entity, Long parentId);

    /**
     * 删除类型，同时删除其附属叶子类型
     * @param entity
     * @return
     */
    void delete(GoodsType entity);

    /**
     * 商品类型图片删除
     * @param goodsTypeId
     * @param imageId
     * @param url
     */
    void imageDelete(Long goodsTypeId,Long imageId, String url);

    /**
     * 根据父级节点获取列表，如果不传父节点，则获取所有的
     * @param parentId
     * @return
     */
    List<GoodsType> totalElementList(Long parentId);

    /**
     * 获取顶级分类以及对应的图片
     * @return
     */
    GoodsType top();

    /**
     * 获取平台所有叶子节点树（max:3）
     * @return
     */
    GoodsType tree();

    /**
     * 获取平台所有二级分类树集合（max:2）
     * @return
     */
    List<GoodsType> secondTree();
}
