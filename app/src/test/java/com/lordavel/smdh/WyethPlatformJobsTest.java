package com.lordavel.smdh;

import com.lordavel.smdh.entity.platform.wyeth.entity.HsDept;
import com.lordavel.smdh.entity.platform.wyeth.entity.HsMenu;
import com.lordavel.smdh.entity.platform.wyeth.entity.HsRole;
import com.lordavel.smdh.entity.platform.wyeth.entity.HsSetting;
import com.lordavel.smdh.entity.platform.wyeth.entity.HsUser;
import com.lordavel.smdh.entity.vo.HsRoleSaveReq;
import com.lordavel.smdh.entity.vo.HsUserSaveReq;
import com.lordavel.smdh.modules.platform.wyeth.service.IHsDeptService;
import com.lordavel.smdh.modules.platform.wyeth.service.IHsMenuService;
import com.lordavel.smdh.modules.platform.wyeth.service.IHsRoleService;
import com.lordavel.smdh.modules.platform.wyeth.service.IHsSettingService;
import com.lordavel.smdh.modules.platform.wyeth.service.IHsUserService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.client.RestTemplate;

import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.lordavel.smdh.ErpLoginJobsTest.login;
import static org.assertj.core.api.Assertions.assertThat;

/** 137: Wyeth platform users, roles, menus, departments and settings, as beans of the Wyeth admin program. */
class WyethPlatformJobsTest extends WyethAdminTestSupport {

    @Autowired private JdbcTemplate jdbc;
    /**
     * Already bound to the program's random port, so login(...) reaches this program's HTTP paths.
     */
    @Autowired private TestRestTemplate http;
    @Autowired private IHsUserService userService;
    @Autowired private IHsRoleService roleService;
    @Autowired private IHsMenuService menuService;
    @Autowired private IHsDeptService deptService;
    @Autowired private IHsSettingService settingService;

    /** The last password the SMS stand-in holds for this phone. */
    private String smsPassword(String phone) {
        // Reads all SMS text the stub service holds for this phone.
        String sms = new RestTemplate().getForObject("http://127.0.0.1:18080/stub/sms?mobile=" + phone, String.class);
        // Matches both the first-issue wording and the reset wording; group 1 is the password
        // token.
        Matcher m = Pattern.compile("密码(?:为|已重置为)(\\w+)").matcher(sms);
        String password = null;
        // Keeps the last match, so after a reset the newest password wins; with no match the
        // result is null.
        while (m.find()) {
            password = m.group(1);
        }
        return password;
    }

    /**
     * MyBatis-Plus save writes the generated id back into menu, which callers use as the next
     * parent id.
     */
    private HsMenu menu(int level, Long parentId) {
        HsMenu menu = new HsMenu();
        menu.setLevel(level);
        menu.setParentId(parentId);
        menuService.save(menu);
        return menu;
    }

    @Test
    void userWithRoleGetsSmsPasswordMenuTreeAndResetAndDeleteFollow() {
        HsDept dept = new HsDept();
        // A UUID name keeps this department distinct from rows left by earlier runs.
        dept.setDeptName(UUID.randomUUID().toString());
        assertThat(deptService.saveDept(dept)).isTrue();
        assertThat(deptService.listDept(dept)).hasSize(1);

        // Builds the chain m0 (parent 0) → m1 → m2, which the tree checks below expect.
        HsMenu m0 = menu(0, 0L), m1 = menu(1, m0.getId()), m2 = menu(2, m1.getId());
        HsRoleSaveReq roleReq = new HsRoleSaveReq();
        roleReq.setRoleName(UUID.randomUUID().toString());
        roleReq.setMenuIds(List.of(m0.getId(), m1.getId(), m2.getId()));
        menuService.saveRoleMenu(roleReq);
        HsRole role = new HsRole();
        role.setName(roleReq.getRoleName());
        // saveRoleMenu takes a request and yields no role id, so the role is found again by its
        // unique name.
        role = roleService.roleList(role).get(0);
        assertThat(menuService.checkRoleMenu(role.getId())).isTrue();

        String phone = ProviderTestSupport.randomMobile("1378");
        HsUserSaveReq userReq = new HsUserSaveReq();
        // For example, "hs" plus the first 8 characters of a UUID gives "hs3f2a9c1b".
        userReq.setAccount("hs" + UUID.randomUUID().toString().substring(0, 8));
        userReq.setPhone(phone);
        userReq.setDeptId(dept.getId());
        userReq.setRoleIds(List.of(role.getId()));
        userService.saveUserForRole(userReq);
        HsUser user = userService.getByAccount(userReq.getAccount());
        // Code "OK" means the login succeeded with the SMS-issued password.
        assertThat(login(http, user.getAccount(), smsPassword(phone)).get("code")).isEqualTo("OK");
        assertThat(userService.checkDeptUser(dept.getId())).isTrue();
        assertThat(userService.checkRoleUser(role.getId())).isTrue();

        HsUser full = userService.getByIdForUser(user.getId());
        assertThat(full.getDeptName()).isEqualTo(dept.getDeptName());
        assertThat(full.getRoleList()).extracting(HsRole::getId).containsExactly(role.getId());
        // All three menus reach the user through the one role.
        assertThat(full.getMenuList()).hasSize(3);
        List<HsMenu> tree = menuService.listMenuForUser(user.getId());
        // Only the root sits at the top; m2 is nested two levels down, under m1.
        assertThat(tree).extracting(HsMenu::getId).containsExactly(m0.getId());
        assertThat(tree.get(0).getListMenu().get(0).getListMenu()).extracting(HsMenu::getId).containsExactly(m2.getId());

        // Captured before the reset, so that after it smsPassword returns the newer password.
        String first = smsPassword(phone);
        assertThat(userService.resetPassword(user.getId())).isTrue();
        assertThat(login(http, user.getAccount(), smsPassword(phone)).get("code")).isEqualTo("OK");
        // The old password must now fail with code 601.
        assertThat(login(http, user.getAccount(), first).get("code")).isEqualTo("601");

        // After deletion, the user no longer counts as a member of the department or the role.
        assertThat(userService.delUser(user.getId())).isTrue();
        assertThat(userService.userList(user.getAccount())).isEmpty();
        assertThat(userService.checkDeptUser(dept.getId())).isFalse();
        assertThat(userService.checkRoleUser(role.getId())).isFalse();

        HsSetting setting = new HsSetting();
        setting.setName("积分比例");
        setting.setValue("10");
        // The value is stored and read back as the string "10".
        assertThat(settingService.save(setting)).isTrue();
        assertThat(settingService.getById(setting.getId()).getValue()).isEqualTo("10");
    }
}
