/*
 * Manages back-office user accounts on top of MyBatis-Plus: paging and loading users, creating and
 * editing them with their role links, soft-deleting them and handling passwords. Department names,
 * roles and menus are looked up through the department, role and menu services and copied onto the
 * returned user objects. New accounts and password resets get a random six-character password,
 * which is stored hashed while the plain value goes out through the SMS service. Deleted users
 * keep their row with status 3, which the account lookup in userList filters out.
 */
package com.lordavel.smdh.modules.platform.wyeth.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.lordavel.smdh.admin.shiro.base.core.encrpty.ShiroEncrpty;
import com.lordavel.smdh.components.core.utils.StringHelper;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.entity.platform.wyeth.entity.HsDept;
import com.lordavel.smdh.entity.platform.wyeth.entity.HsMenu;
import com.lordavel.smdh.entity.platform.wyeth.entity.HsRole;
import com.lordavel.smdh.entity.platform.wyeth.entity.HsUser;
import com.lordavel.smdh.entity.vo.HsUserSaveReq;
import com.lordavel.smdh.modules.platform.wyeth.mapper.HsUserMapper;
import com.lordavel.smdh.modules.platform.wyeth.service.IHsDeptService;
import com.lordavel.smdh.modules.platform.wyeth.service.IHsMenuService;
import com.lordavel.smdh.modules.platform.wyeth.service.IHsRoleService;
import com.lordavel.smdh.modules.platform.wyeth.service.IHsUserService;
import com.lordavel.smdh.modules.sms.wyeth.service.WyethSMService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 用户表 服务实现类
 */
@Service("hsUserService")
public class HsUserServiceImpl extends ServiceImpl<HsUserMapper, HsUser> implements IHsUserService {
    @Autowired
    private IHsMenuService hsMenuService;
    @Autowired
    private IHsRoleService hsRoleService;
    @Autowired
    private IHsDeptService hsDeptService;
    @Autowired
    private WyethSMService wyethSMService;

    public static final String RESET_PASSWORD = "123456";
    @Override
    public Boolean checkDeptUser(Long deptId) {
        Boolean bol = false;
        Integer count = baseMapper.queryTotalForDept(deptId);
        if(count>0){
            bol = true;
        }
        return bol;
    }

    @Override
    public Boolean checkRoleUser(Long roleId) {
        Boolean bol = false;
        Integer count = baseMapper.queryTotalForRole(roleId);
        if(count>0){
            bol = true;
        }
        return bol;
    }

    @Override
    public IPage<HsUser> pageList(IPage<HsUser> page,HsUser user) {
        IPage<HsUser> pageList = baseMapper.pageList(page,user);
        if(null!=pageList.getRecords()&&pageList.getRecords().size()>0){
            List<HsUser> list = pageList.getRecords();
            for(HsUser user1:list){
                HsDept dept = hsDeptService.getById(user1.getDeptId());
                if(null != dept){
                    user1.setDeptName(dept.getDeptName());
                }
            }
        }
        return pageList;
    }

    @Override
    public HsUser getByIdForUser(Long userId) {
        QueryWrapper<HsUser> uwDtl = new QueryWrapper<HsUser>();
        uwDtl.lambda().eq(HsUser::getId, userId);
        HsUser user = this.getOne(uwDtl);
        if(null == user){
            return null;
        }

        // A department id of 0 is treated like null, meaning no department.
        if(null!= user.getDeptId() && user.getDeptId().intValue()!=0){
            HsDept dept = hsDeptService.getById(user.getDeptId());
            if(null != dept){
                user.setDeptName(dept.getDeptName());
            }
        }
        List<Long> roleIds=new ArrayList<>();
        List<HsRole> roleList = hsRoleService.roleUserList(user.getId());
        // Menus are only loaded when the user has at least one role, so a user without roles gets
        // neither list set.
        if(null!=roleList&&roleList.size()>0){
            user.setRoleList(roleList);
            for(HsRole role:roleList){
                roleIds.add(role.getId());
            }
            List<HsMenu> menuList = hsMenuService.listMenuForCheck(roleIds);
            user.setMenuList(menuList);
        }
        return user;
    }

    @Transactional
    @Override
    public void saveUserForRole(HsUserSaveReq saveReq){
        Boolean bol = false;
        // The plain code is kept so it can be sent by SMS after saving; only its hash is stored.
        String randomCode = StringHelper.vefRandomString(6);
        HsUser user = new HsUser();
        if (null==saveReq.getId()){
            user.convertEntity(saveReq);
            // New users start as non-admin with status 1, the active value, as opposed to the 3
            // set by delUser.
            user.setIsAdmin("0");
            user.setStatus("1");
            user.setCreateTime(new Date());
            user.setPassword(ShiroEncrpty.entryptPassword(randomCode));
            bol = this.save(user);
        } else {
            if (saveReq.getId() == 0L) {
                throw new BusinessException("员工ID不能为空");
            }
            user = baseMapper.selectById(saveReq.getId());
            if (null == user) {
                throw new BusinessException("员工不存在");
            }
            user.convertEntity(saveReq);
            bol = this.saveOrUpdate(user);
            // Existing role links are removed after the update, so the roles in the request become
            // the user's full role set; an empty list leaves the user with no roles.
            baseMapper.delUserRole(user.getId());
        }
        if(bol){
            if(null!=saveReq.getRoleIds()&&saveReq.getRoleIds().size()>0){
                baseMapper.saveUserRoleBatch(user.getId(), saveReq.getRoleIds());
            }
            // The SMS with the generated password is only sent on creation, since updates keep the
            // stored password.
            if(null==saveReq.getId()){
                wyethSMService.addUser(user.getPhone(),user.getAccount(),randomCode);
            }
        }
    }

    @Override
    public List<HsUser> userList(String account) {
        QueryWrapper<HsUser> uwDtl = new QueryWrapper<HsUser>();
        uwDtl.lambda().eq(HsUser::getAccount, account)
                .ne(HsUser::getStatus,3);
        return this.list(uwDtl);
    }

    @Transactional
    @Override
    public Boolean delUser(Long userId) {
        // Soft delete: the row stays and only its status is set to 3.
        UpdateWrapper<HsUser> uw = new UpdateWrapper<>();
        uw.setSql("status = 3").lambda().eq(HsUser::getId, userId);
        int count = baseMapper.update(new HsUser(), uw);
        // Returns true only when the status update hit a row and at least one role link was
        // removed.
        if(count>0&&baseMapper.delUserRole(userId)>0){
            return true;
        } else {
            return false;
        }
    }

    @Override
    public HsUser getByAccount(String account) {
        QueryWrapper<HsUser> uwDtl = new QueryWrapper<HsUser>();
        uwDtl.lambda().eq(HsUser::getAccount, account);
        return this.getOne(uwDtl);
    }

    @Override
    public Boolean resetPassword(Long userId) {
        QueryWrapper<HsUser> uwDtl = new QueryWrapper<HsUser>();
        uwDtl.lambda().eq(HsUser::getId, userId);
        // A fresh six-character code becomes the new password; its hash is saved and the plain
        // value is sent to the user's phone.
        String randomCode = StringHelper.vefRandomString(6);
        HsUser user = this.getOne(uwDtl);
        if(null!=user){
            user.setPassword(ShiroEncrpty.entryptPassword(randomCode));
        }
        Boolean bol = this.saveOrUpdate(user);
        if(bol){
            System.out.println("============================================================================================================");
            System.out.println("======================================password reset======================================================================");
            System.out.println("============================================================================================================");
            wyethSMService.restUserPwd(user.getPhone(),user.getAccount(),randomCode);
        }
        return bol;
    }

    @Override
    public Boolean editPassword(HsUser user, String password) {
        user.setPassword(ShiroEncrpty.entryptPassword(password));
        return this.saveOrUpdate(user);
    }
}
