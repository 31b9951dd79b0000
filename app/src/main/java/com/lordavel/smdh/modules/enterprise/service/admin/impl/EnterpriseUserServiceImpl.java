/*
 * Looks up enterprise users by login name or mobile, lists an enterprise's live users page by
 * page, fetches menus through the mapper, and creates an enterprise's leader account. The leader
 * is the user with type 1: saveEnterpriseUser writes it and queryLeader reads it back.
 */
package com.lordavel.smdh.modules.enterprise.service.admin.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;
import com.lordavel.smdh.entity.enterprise.EnterpriseUser;
import com.lordavel.smdh.entity.enterprise.product.Menu;
import com.lordavel.smdh.modules.enterprise.mapper.admin.EnterpriseUserMapper;
import com.lordavel.smdh.modules.enterprise.service.admin.IEnterpriseUserService;

import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 企业用户表 服务实现类
 * </p>
 *
 */
@Service("enterpriseUserService")
public class EnterpriseUserServiceImpl extends ServiceImpl<EnterpriseUserMapper, EnterpriseUser> implements IEnterpriseUserService {
    /**
     * Employee number given to every leader account created by saveEnterpriseUser.
     */
    public static final String EnterpriseLeader_Default_EmployeeNo ="00001";


    @Override
    public EnterpriseUser getUserByLoginNameOrMobile(String value) {
        QueryWrapper<EnterpriseUser> entityWrapper = new QueryWrapper<>();
        // Matches a row whose login name or mobile equals the value, so one input serves both ways
        // of logging in; getOne throws if two different rows match.
        entityWrapper.eq("login_name", value).or().eq("mobile", value);
        return getOne(entityWrapper);
    }

    @Override
    public IPage<EnterpriseUser> getUsersByEnterpriseId(IPage<EnterpriseUser> page, String enterpriseId) {
        QueryWrapper<EnterpriseUser> entityWrapper = new QueryWrapper<>();
        // Only rows whose del flag is 0 are listed.
        entityWrapper.lambda().eq(EnterpriseUser::getCompanyId,enterpriseId).eq(EnterpriseUser::getDelFlag,0);
        return this.page(page, entityWrapper);

    }

    @Override
    public List<Menu> selectEnterpriseLeaderMenuList(String enterpriseId,Date now) {
        return baseMapper.selectEnterpriseLeaderMenuList(enterpriseId,now);
    }


    @Override
    public List<Menu> selectMenuListByUserId( String enterpriseId, String userId,Date now) {

        return baseMapper.selectMenuListByUserId(enterpriseId, userId,now);
    }

    @Override
    public EnterpriseUser queryLeader(String enterpriseId) {
        QueryWrapper<EnterpriseUser> wrapper=new QueryWrapper<>();
        wrapper.lambda().eq(EnterpriseUser::getCompanyId,enterpriseId)
            .eq(EnterpriseUser::getUserType,1);
        return this.getOne(wrapper);
    }

    @Transactional(rollbackFor = {RuntimeException.class})
    @Override
    public String saveEnterpriseUser(EnterpriseUser user, String enterpriseId,String deptId) {

        EnterpriseUser leader = new EnterpriseUser();
        // Login name, mobile and display name all take the mobile number, so the leader can log in
        // with it through getUserByLoginNameOrMobile.
        leader.setLoginName(user.getMobile());
        leader.setMobile(user.getMobile());
        leader.setName(user.getMobile());
        leader.setPhone(user.getPhone());
        leader.setUserType(1);
        // 默认工号
        leader.setNo(EnterpriseLeader_Default_EmployeeNo);
        leader.setPassword(user.getPassword());
        // Both ids arrive as text and are parsed here, so non-numeric input throws
        // NumberFormatException before anything is saved.
        leader.setCompanyId(Integer.parseInt(enterpriseId));
        leader.setOfficeId(Integer.parseInt(deptId));
        leader.setIsClerk((byte) 1);
        leader.setIsOperator((byte) 1);

        Boolean result = save(leader);
        if (!result) {
            throw new BusinessException(ErrorCode.INITIAL_ENTERPRISE_ADMIN_USER);
        }
        // Depends on save having written the generated id into leader; the returned string is that
        // id, and a null id would throw here.
        return leader.getId().toString();
    }
}
