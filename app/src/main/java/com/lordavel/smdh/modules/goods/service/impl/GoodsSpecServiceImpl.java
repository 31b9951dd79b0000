/*
 * Keeps spec names and their values in one table: a name row has parentId 0, and each value row
 * points to its name by parentId. Save and update write the name row first, then the values,
 * copying enterprise and audit fields from the name. Delete removes a name and its direct values
 * in one statement.
 */
package com.lordavel.smdh.modules.goods.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.lordavel.smdh.api.lock.annotation.Lock;
import com.lordavel.smdh.api.lock.annotation.RedisLock;

import java.util.List;
import java.util.stream.Collectors;
import com.lordavel.smdh.entity.goods.GoodsSpec;
import com.lordavel.smdh.modules.goods.mapper.GoodsSpecMapper;
import com.lordavel.smdh.modules.goods.service.IGoodsSpecService;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 商品规格 服务实现类
 */
@Service("goodsSpecService")
public class GoodsSpecServiceImpl extends ServiceImpl<GoodsSpecMapper, GoodsSpec> implements IGoodsSpecService {

    @Override
    @Transactional(rollbackFor = RuntimeException.class)
    public void saveGoodsSpec(GoodsSpec goodsSpec, List<GoodsSpec> children) {
        // parentId 0 marks a name row; save fills in its id, which saveChildren then copies into
        // each value.
        goodsSpec.setParentId(0L);
        save(goodsSpec);
        saveChildren(goodsSpec, children);
    }

    @Override
    @RedisLock
    @Transactional(rollbackFor = RuntimeException.class)
    public void updateGoodsSpec(Lock lock, GoodsSpec goodsSpec, List<GoodsSpec> children) {
        updateById(goodsSpec);
        // Example: children with ids 5, null and 7 give ids [5, 7]. Values 5 and 7 are updated,
        // other stored values of this name are removed, and the null-id child is inserted.
        List<Long> ids = children.stream().map(GoodsSpec::getId).filter(id -> id != null).collect(Collectors.toList());
        QueryWrapper<GoodsSpec> qw = new QueryWrapper<>();
        // When ids is empty the notIn condition is skipped, so every stored value under this name
        // is removed.
        qw.lambda().eq(GoodsSpec::getParentId, goodsSpec.getId()).notIn(!ids.isEmpty(), GoodsSpec::getId, ids);
        remove(qw);
        children.stream().filter(child -> child.getId() != null).forEach(child -> {
            child.setUpdateBy(goodsSpec.getUpdateBy());
            child.setUpdateDate(goodsSpec.getUpdateDate());
            updateById(child);
        });
        // Reloaded so the new values get the stored enterpriseId and audit fields rather than only
        // those in the submitted object.
        GoodsSpec parent = getById(goodsSpec.getId());
        saveChildren(parent, children.stream().filter(child -> child.getId() == null).collect(Collectors.toList()));
    }

    @Override
    @Transactional(rollbackFor = RuntimeException.class)
    public void deleteGoodsSpec(Long id) {
        remove(new QueryWrapper<GoodsSpec>().lambda().eq(GoodsSpec::getId, id).or().eq(GoodsSpec::getParentId, id));
    }

    private void saveChildren(GoodsSpec parent, List<GoodsSpec> children) {
        children.forEach(child -> {
            child.setParentId(parent.getId());
            child.setEnterpriseId(parent.getEnterpriseId());
            child.setCreateBy(parent.getUpdateBy());
            child.setCreateDate(parent.getUpdateDate());
            child.setUpdateBy(parent.getUpdateBy());
            child.setUpdateDate(parent.getUpdateDate());
        });
        saveBatch(children);
    }
}
