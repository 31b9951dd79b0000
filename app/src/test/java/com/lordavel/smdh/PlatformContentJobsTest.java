/*
 * Drives the platform content services (banners, cases, news, inter-links) and the system user,
 * role and menu services as injected beans, checking results through their return values and
 * through direct SQL. The first test takes each content type through save, show, list and delete.
 * The second builds a three-level menu (catalog, menu, button), links it to a role and a user, and
 * then checks permission strings, the menu tree and password changes. It also checks how deleting
 * a menu or a role's links changes the role-menu rows. Rows from other runs can stay in the shared
 * tables, so the tests pick out their own rows by returned ids or random names.
 */
package com.lordavel.smdh;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.lordavel.smdh.entity.platform.sys.entity.SysBanner;
import com.lordavel.smdh.entity.platform.sys.entity.SysCase;
import com.lordavel.smdh.entity.platform.sys.entity.SysInterLink;
import com.lordavel.smdh.entity.platform.sys.entity.SysLog;
import com.lordavel.smdh.entity.platform.sys.entity.SysMenu;
import com.lordavel.smdh.entity.platform.sys.entity.SysNew;
import com.lordavel.smdh.entity.platform.sys.entity.SysRole;
import com.lordavel.smdh.entity.platform.sys.entity.SysUser;
import com.lordavel.smdh.entity.platform.sys.entity.vo.CaseQueryReq;
import com.lordavel.smdh.entity.platform.sys.entity.vo.LinkQueryReq;
import com.lordavel.smdh.modules.platform.sys.service.IShiroService;
import com.lordavel.smdh.modules.platform.sys.service.ISysBannerService;
import com.lordavel.smdh.modules.platform.sys.service.ISysCaseService;
import com.lordavel.smdh.modules.platform.sys.service.ISysInterLinkService;
import com.lordavel.smdh.modules.platform.sys.service.ISysLogService;
import com.lordavel.smdh.modules.platform.sys.service.ISysMenuService;
import com.lordavel.smdh.modules.platform.sys.service.ISysNewService;
import com.lordavel.smdh.modules.platform.sys.service.ISysRoleMenuService;
import com.lordavel.smdh.modules.platform.sys.service.ISysRoleService;
import com.lordavel.smdh.modules.platform.sys.service.ISysUserRoleService;
import com.lordavel.smdh.modules.platform.sys.service.ISysUserService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.UUID;

import static org.assertj.core.api.Assertions.assertThat;

/** 136: platform content and system users, as beans of the provider program (no controller calls them). */
class PlatformContentJobsTest extends ProviderTestSupport {

    @Autowired private ISysBannerService bannerService;
    @Autowired private ISysCaseService caseService;
    @Autowired private ISysNewService newService;
    @Autowired private ISysInterLinkService linkService;
    @Autowired private ISysLogService logService;
    @Autowired private ISysUserService userService;
    @Autowired private ISysRoleService roleService;
    @Autowired private ISysUserRoleService userRoleService;
    @Autowired private ISysMenuService menuService;
    @Autowired private ISysRoleMenuService roleMenuService;
    @Autowired private IShiroService shiroService;

    @Test
    void bannersCasesNewsAndLinksAreSavedShownListedAndSoftDeleted() throws Exception {
        // The banner is saved with every field unset. saveBanner must fill in its id, because each
        // later call looks the banner up by that id.
        SysBanner banner = new SysBanner();
        assertThat(bannerService.saveBanner(banner)).isTrue();
        assertThat(bannerService.isShow(banner.getId(), "1")).isTrue();
        assertThat(bannerService.getBanner(banner.getId()).getIsShow()).isEqualTo("1");
        // After delBanner, getBanner must return null. The test does not check whether the row
        // itself stays in the table.
        assertThat(bannerService.delBanner(banner.getId())).isTrue();
        assertThat(bannerService.getBanner(banner.getId())).isNull();

        // The head image is inserted by raw SQL so the case can point at it, and the case is later
        // expected to show this row's url. The cast to int is needed because setHeadImgId takes an
        // int-sized id.
        long img = insert("insert into pf_image_info (url, original_url) values ('head.png', 'head-o.png')");
        // A random company name lets the anySatisfy check below find this case among rows left by
        // other runs.
        String company = UUID.randomUUID().toString();
        SysCase sysCase = new SysCase().setType("1").setTradeType("2").setCompanyName(company).setHeadImgId((int) img);
        assertThat(caseService.saveCase(sysCase)).isTrue();
        CaseQueryReq req = new CaseQueryReq();
        req.setId(sysCase.getId());
        // Filtering by id puts this case first. Its trade type "2" must come back resolved to the
        // name "食品饮料", and its head image id resolved to the url "head.png".
        SysCase listed = caseService.pageList(new Page<>(1, 10), req).getRecords().get(0);
        assertThat(listed.getTradeTypeName()).isEqualTo("食品饮料");
        assertThat(listed.getHeadImgUrl()).isEqualTo("head.png");
        // After indexShow, mapList is called with the same type "1" and trade type "2" the case
        // was saved with. mapTypeList groups cases under trade type names, so this case's id must
        // appear under "食品饮料".
        caseService.indexShow(List.of(sysCase.getId()));
        assertThat(caseService.mapList("1", "2")).anySatisfy(m -> assertThat(m.get("companyName")).isEqualTo(company));
        assertThat(caseService.mapTypeList().get("食品饮料")).anySatisfy(m -> assertThat(m.get("id")).isEqualTo(sysCase.getId()));

        String type = "9";
        // createTime is fixed so that getTime can be checked. It must return only the time of day,
        // here "14:05:09" out of "2024-03-01 14:05:09".
        SysNew news = new SysNew().setNewType(type).setCreateTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2024-03-01 14:05:09"));
        assertThat(newService.saveNew(news)).isTrue();
        assertThat(newService.getSysNew(news.getId()).getTime()).isEqualTo("14:05:09");
        // The highest sort among type "9" news not marked deleted is read before showing. isShow
        // must then give this item max + 1. For example, a current maximum of 4 makes its sort 5,
        // and with no rows ifnull gives 0, so its sort becomes 1.
        int max = jdbc.queryForObject("select ifnull(max(sort), 0) from pf_sys_new where new_type = ? and del_flag = '0'", Integer.class, type);
        assertThat(newService.isShow(news.getId(), type, "1")).isTrue();
        assertThat(newService.getSysNew(news.getId()).getSort()).isEqualTo(max + 1);
        assertThat(newService.delNew(news.getId())).isTrue();
        assertThat(newService.getSysNew(news.getId())).isNull();

        // The link is saved with no fields set. Once isShow marks it "1", a list filtered on
        // isShow "1" must contain it.
        SysInterLink link = new SysInterLink();
        assertThat(linkService.saveInterLink(link)).isTrue();
        assertThat(linkService.isShow(link.getId(), "1")).isTrue();
        LinkQueryReq shown = new LinkQueryReq();
        shown.setIsShow("1");
        assertThat(linkService.interLinkList(shown)).anySatisfy(l -> assertThat(l.getId()).isEqualTo(link.getId()));
        assertThat(linkService.delLink(link.getId())).isTrue();
        assertThat(linkService.getInterLink(link.getId())).isNull();
    }

    @Test
    void sysUserGetsRoleMenusAsPermissionsAndMenuTreeAndLinksFollowMenuAndRoleDeletes() {
        // The catalog (type 0, parent 0) is the top level, the menu (type 1) hangs under it and
        // the button (type 2) under the menu. The menu's perms hold two names split by a comma and
        // a space.
        SysMenu catalog = new SysMenu().setParentId(0L).setType(0).setOrderNum(1);
        menuService.save(catalog);
        SysMenu menu = new SysMenu().setParentId(catalog.getMenuId()).setType(1).setPerms("sys:user:list, sys:user:info");
        menuService.save(menu);
        SysMenu button = new SysMenu().setParentId(menu.getMenuId()).setType(2).setPerms("sys:user:save");
        menuService.save(button);
        SysRole role = new SysRole().setRoleName("管理员");
        roleService.save(role);
        // The role is linked to all three menu ids, so its permissions come from both the menu and
        // the button.
        roleMenuService.saveOrUpdate(role.getRoleId(), List.of(catalog.getMenuId(), menu.getMenuId(), button.getMenuId()));

        // saveUser must also write the user-role link from roleIdList, as queryRoleIdList checks
        // next. The password "old" is what updatePassword compares against later.
        SysUser user = new SysUser().setUsername(UUID.randomUUID().toString()).setPassword("old").setRoleIdList(List.of(role.getRoleId()));
        userService.saveUser(user);
        assertThat(userRoleService.queryRoleIdList(user.getUserId())).containsExactly(role.getRoleId());
        // The two names in the menu's perms must come back as separate strings, with the space
        // before "sys:user:info" removed, and joined with the button's "sys:user:save".
        assertThat(shiroService.getUserPermissions(user.getUserId())).containsExactlyInAnyOrder("sys:user:list", "sys:user:info", "sys:user:save");
        assertThat(shiroService.queryUser(user.getUserId()).getUsername()).isEqualTo(user.getUsername());
        // The tree holds only the catalog at the top and only the menu under it. The type 2 button
        // has no place in the tree even though the role links it.
        List<SysMenu> tree = menuService.getUserMenuList(user.getUserId());
        assertThat(tree).extracting(SysMenu::getMenuId).containsExactly(catalog.getMenuId());
        assertThat(tree.get(0).getList()).extracting(SysMenu::getMenuId).containsExactly(menu.getMenuId());
        // A wrong old password must return false and leave the password unchanged. The right one
        // returns true, and the stored value then reads back as the plain string "new".
        assertThat(userService.updatePassword(user.getUserId(), "wrong", "new")).isFalse();
        assertThat(userService.updatePassword(user.getUserId(), "old", "new")).isTrue();
        assertThat(userService.queryByUserName(user.getUsername()).getPassword()).isEqualTo("new");

        // Deleting the button must also remove its role-menu link, leaving only the catalog and
        // the menu for the role.
        menuService.delete(button.getMenuId());
        assertThat(menuService.getById(button.getMenuId())).isNull();
        assertThat(roleMenuService.queryMenuIdList(role.getRoleId())).containsExactlyInAnyOrder(catalog.getMenuId(), menu.getMenuId());
        // deleteBatch takes role ids and returns the number of role-menu rows removed, which is 2
        // here. After that, the user still holds the role, but queryAllMenuId is expected to
        // return only null entries.
        assertThat(roleMenuService.deleteBatch(new Long[]{role.getRoleId()})).isEqualTo(2);
        assertThat(userService.queryAllMenuId(user.getUserId())).containsOnlyNulls();

        SysLog log = new SysLog().setOperation("删除菜单").setCreateDate(new java.util.Date());
        // The log is saved through the generic save and read back by the id it was given.
        assertThat(logService.save(log)).isTrue();
        assertThat(logService.getById(log.getId()).getOperation()).isEqualTo("删除菜单");
    }
}
