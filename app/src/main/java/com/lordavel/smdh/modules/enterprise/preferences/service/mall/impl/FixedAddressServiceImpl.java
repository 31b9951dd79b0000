/*
 * Builds an enterprise's address tree. top finds the root row, whose parentId is 0, and childList
 * fetches a node's direct children. The recursive tree(list) then sets each node's list to its
 * children, running one query per node. The result is the root's descendants; the root itself is
 * not included.
 */
package com.lordavel.smdh.modules.enterprise.preferences.service.mall.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.entity.enterprise.preferences.mall.FixedAddress;
import com.lordavel.smdh.modules.enterprise.preferences.mapper.mall.FixedAddressMapper;
import com.lordavel.smdh.modules.enterprise.preferences.service.mall.IFixedAddressService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 固定地址设置 api
 *
 */
@Service("fixedAddressService")
public class FixedAddressServiceImpl extends ServiceImpl<FixedAddressMapper, FixedAddress> implements IFixedAddressService {

    @Override
    public List<FixedAddress> tree(String enterpriseId) {
        // getOne throws when more than one root matches, and returns null when none does, which
        // gives an empty list.
        FixedAddress top=top(enterpriseId);
        if(top==null){
            return new ArrayList<>();
        }
        List<FixedAddress> list=childList(enterpriseId,top.getId());
        return tree(list);
    }

    /**
     * 寻找顶级树
     * @param enterpriseId
     * @return
     */
    @Override
    public FixedAddress top(String enterpriseId) {
        QueryWrapper<FixedAddress> wrapper=new QueryWrapper<>();
        wrapper.lambda().eq(FixedAddress::getEnterpriseId,enterpriseId).eq(FixedAddress::getParentId,0);
        return getOne(wrapper);
    }
    @Override
    public List<FixedAddress> childList(String enterpriseId,Long parentId) {
        QueryWrapper<FixedAddress> wrapper=new QueryWrapper<>();
        wrapper.lambda().eq(FixedAddress::getEnterpriseId,enterpriseId).eq(FixedAddress::getParentId,parentId);
        return list(wrapper);
    }

    /**
     * 无限递归
     * @param list
     * @return
     */
    public List<FixedAddress> tree(List<FixedAddress> list){
        // Returns null or an empty list unchanged, which ends the recursion at leaves; a leaf's
        // list is set to the empty result.
        if(list==null||list.size()==0){
            return list;
        }
        for(FixedAddress address:list){
            // Example: root 1 has children 2 and 3, and 2 has child 4; the result is [2 with list
            // [4 with list []], 3 with list []].
            address.setList(tree(childList(address.getEnterpriseId(),address.getId())));
        }
        return list;
    }

}
