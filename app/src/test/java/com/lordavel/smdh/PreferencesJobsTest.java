/*
 * Calls the enterprise preference and shop-setting services as beans, setting up rows with raw SQL
 * and reading the results back through jdbc. Each image flow follows the same path: a temp
 * attachment row is inserted and turned into an ImageInfo, and the service swaps the old image for
 * the new one. The tests then check that the temp row and the old image row are gone and that the
 * enterprise's use_space moved by the expected amount. Some services get the enterprise from the
 * principal that principal(...) registers on ErpPrincipalChannel rather than from an argument. The
 * principal is cleared after every test.
 */
package com.lordavel.smdh;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.lordavel.smdh.admin.shiro.erp.ErpPrincipalChannel;
import com.lordavel.smdh.admin.shiro.erp.entity.ErpPrincipal;
import com.lordavel.smdh.entity.attachment.TempAttachment;
import com.lordavel.smdh.entity.enterprise.preferences.mall.BottomPreferences;
import com.lordavel.smdh.entity.enterprise.preferences.mall.CustomerServicePreferences;
import com.lordavel.smdh.entity.enterprise.preferences.mall.RegisterPreferences;
import com.lordavel.smdh.entity.enterprise.preferences.mall.SecondLevelDomain;
import com.lordavel.smdh.entity.enterprise.preferences.mall.vo.RegisterVo;
import com.lordavel.smdh.entity.image.ImageInfo;
import com.lordavel.smdh.entity.setting.bottom.BottomElement;
import com.lordavel.smdh.entity.setting.template.Template;
import com.lordavel.smdh.entity.setting.template.TemplateFloor;
import com.lordavel.smdh.entity.vo.setting.req.MallCustomerServiceSettingReq;
import com.lordavel.smdh.modules.attachment.service.ITempAttachmentService;
import com.lordavel.smdh.modules.enterprise.preferences.service.file.IFilePreferencesService;
import com.lordavel.smdh.modules.enterprise.preferences.service.mall.IBottomPreferencesService;
import com.lordavel.smdh.modules.enterprise.preferences.service.mall.ICustomerServicePreferencesService;
import com.lordavel.smdh.modules.enterprise.preferences.service.mall.IRegisterPreferencesService;
import com.lordavel.smdh.modules.enterprise.preferences.service.mall.ISecondLevelDomainService;
import com.lordavel.smdh.modules.enterprise.preferences.service.system.ICompanyInfoPreferencesService;
import com.lordavel.smdh.modules.enterprise.preferences.service.system.ILabelPreferencesService;
import com.lordavel.smdh.modules.setting.mall.service.IMallCSSettingService;
import com.lordavel.smdh.modules.setting.template.service.ITemplateFloorService;
import com.lordavel.smdh.modules.setting.template.service.ITemplateGoodsService;
import com.lordavel.smdh.modules.setting.template.service.ITemplateService;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import javax.imageio.ImageIO;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * Preferences (115) and setting (141) services, called as beans of the started provider program.
 */
class PreferencesJobsTest extends ProviderTestSupport {

    @Autowired private ICompanyInfoPreferencesService companyInfoPreferencesService;
    @Autowired private ICustomerServicePreferencesService customerServicePreferencesService;
    @Autowired private ISecondLevelDomainService secondLevelDomainService;
    @Autowired private IBottomPreferencesService bottomPreferencesService;
    @Autowired private ILabelPreferencesService labelPreferencesService;
    @Autowired private IRegisterPreferencesService registerPreferencesService;
    @Autowired private IFilePreferencesService filePreferencesService;
    @Autowired private ITempAttachmentService tempAttachmentService;
    @Autowired private ITemplateService templateService;
    @Autowired private ITemplateFloorService templateFloorService;
    @Autowired private ITemplateGoodsService templateGoodsService;
    @Autowired private IMallCSSettingService mallCSSettingService;
    @Autowired private ErpPrincipalChannel erpPrincipalChannel;

    @AfterEach
    void noPrincipal() {
        // Clears the principal that principal(...) registered, so one test's enterprise is not
        // seen by the next test.
        erpPrincipalChannel.removeDubboPrincipal();
    }

    /** An enterprise with 1 MB of image space, 100 bytes of it used. */
    private String enterprise() {
        // Every test makes its own enterprise and uses the id returned by insert. All space checks
        // therefore start from use_space = 100.
        return String.valueOf(insert("insert into pf_enterprise (total_space, use_space) values (1048576, 100)"));
    }

    private ErpPrincipal principal(String ent) {
        // The principal is registered on the channel as well as returned. updateBottom and
        // updateRegister take no principal argument, so they find the enterprise there.
        ErpPrincipal principal = new ErpPrincipal(ent, 7);
        erpPrincipalChannel.setDubboPrincipal(principal);
        return principal;
    }

    private long tempAttachment(long size) {
        // A random id below 2^40 keeps ids from different runs apart. The urls are fixed, and only
        // the size varies, because the space checks read it.
        long id = ThreadLocalRandom.current().nextLong(1L << 40);
        jdbc.update("insert into pf_temp_attachment (attachment_id, attachment_url, original_url, name, size) values (?, 'u/a.png', 'o/a.png', 'a.png', ?)", id, size);
        return id;
    }

    private long image(String ent, long size) {
        // The old image row is owned by ent and carries the given size, which the space checks
        // subtract when the image is replaced.
        return insert("insert into pf_image_info (url, size, enterprise_id) values ('old.png', ?, ?)", size, ent);
    }

    private long usedSpace(String ent) {
        return jdbc.queryForObject("select use_space from pf_enterprise where enterprise_id = ?", Long.class, ent);
    }

    @Test
    void companyInfoIsReadByEnterprise() {
        String ent = enterprise();
        jdbc.update("insert into pf_dict_table (enterprise_id, company_name, company_phone) values (?, '甲公司', '0571-1')", ent);
        assertThat(companyInfoPreferencesService.getByEnterpriseId(ent).getCompanyPhone()).isEqualTo("0571-1");
    }

    @Test
    void customerServiceIsCreatedListedAndUpdatedInPlace() {
        String ent = enterprise();
        ErpPrincipal principal = principal(ent);
        TempAttachment temp = tempAttachmentService.getById(tempAttachment(30));
        CustomerServicePreferences service = new CustomerServicePreferences();
        service.setEnterpriseId(ent);
        service.setName("小王");
        service.setNumber("8001");
        // saveImage turns the temp attachment into an ImageInfo. createCustomerService must delete
        // the temp row, as the next line checks.
        ImageInfo image = customerServicePreferencesService.saveImage(temp, "pf_customer_service", "shop", principal);
        Integer id = customerServicePreferencesService.createCustomerService(service, image, temp);
        assertThat(tempAttachmentService.getById(temp.getAttachmentId())).isNull();

        CustomerServicePreferences query = new CustomerServicePreferences();
        query.setEnterpriseId(ent);
        // The keyword "800" is expected to match the number "8001", so the single result is the
        // service just created.
        assertThat(customerServicePreferencesService.customerServiceList(new Page<>(1, 10), query, Map.of("wd", "800")).getRecords())
                .extracting(CustomerServicePreferences::getId).containsExactly(id);

        TempAttachment temp2 = tempAttachmentService.getById(tempAttachment(40));
        service.setName("小李");
        // The old image id is passed so the update can delete that image row. The table must still
        // hold one row for the enterprise, now with the new name and a different image id.
        customerServicePreferencesService.updateCustomerService(service,
                customerServicePreferencesService.saveImage(temp2, "pf_customer_service", "shop", principal), temp2, image.getId());
        Map<String, Object> row = jdbc.queryForMap("select count(*) n, max(name) name, max(image_id) image from pf_mall_customer_service where enterprise_id = ?", ent);
        assertThat(row.get("n")).isEqualTo(1L);
        assertThat(row.get("name")).isEqualTo("小李");
        assertThat(jdbc.queryForObject("select count(*) from pf_image_info where id = ?", Long.class, image.getId())).isZero();
        assertThat(row.get("image").toString()).isNotEqualTo(image.getId());
    }

    @Test
    void secondLevelDomainReplacesTheLogoOfTheShopRow() {
        String ent = enterprise();
        ErpPrincipal principal = principal(ent);
        // The old logo is 20 bytes and is linked to the shop row below, so replacing it frees
        // those bytes.
        long oldImage = image(ent, 20);
        jdbc.update("insert into pf_shop_setting (enterprise_id, second_domain, image_id) values (?, 'old', ?)", ent, oldImage);
        TempAttachment temp = tempAttachmentService.getById(tempAttachment(50));
        SecondLevelDomain domain = new SecondLevelDomain()
                .setId(jdbc.queryForObject("select id from pf_shop_setting where enterprise_id = ?", Integer.class, ent))
                .setSecondDomain("shop" + ent).setShopName("甲店");
        ImageInfo logo = customerServicePreferencesService.saveImage(temp, "pf_shop_setting", "shop", principal);
        secondLevelDomainService.updateSecondLevelDomain(domain, logo, temp, String.valueOf(oldImage));
        Map<String, Object> row = jdbc.queryForMap("select second_domain, shop_name, image_id from pf_shop_setting where enterprise_id = ?", ent);
        assertThat(row.get("second_domain")).isEqualTo("shop" + ent);
        assertThat(row.get("image_id").toString()).isEqualTo(logo.getId());
        assertThat(jdbc.queryForObject("select count(*) from pf_image_info where id = ?", Long.class, oldImage)).isZero();
        // The expected 80 is the starting 100 less the old logo's 20 bytes. The 50-byte attachment
        // does not enter the total on this path.
        assertThat(usedSpace(ent)).isEqualTo(80);
    }

    @Test
    void shopBottomRowsAreReadAndItsImagesReplaced() {
        String ent = enterprise();
        principal(ent);
        jdbc.update("insert into pf_mall_bottom (enterprise_id, email) values (?, 'a@b.c')", ent);
        // Two bottom rows of types 3 and 1 are inserted. dataProcessing must return their bottom
        // names in the order "400-800" then "广告图".
        jdbc.update("insert into pf_shop_bottom (enterprise_id, bottom_name, default_name, type) values (?, '400-800', '服务热线', 3), (?, '广告图', '广告图', 1)", ent, ent);
        assertThat(bottomPreferencesService.dataProcessing(ent)).extracting("bottomName").containsExactly("400-800", "广告图");
        // getEnterprisIds must include this enterprise, which now has rows in pf_mall_bottom and
        // pf_shop_bottom.
        assertThat(bottomPreferencesService.getEnterprisIds()).contains(Integer.valueOf(ent));

        long oldImage = image(ent, 30);
        long temp = tempAttachment(10);
        // updateBottom must give this ImageInfo an id and store it as "imageId", next to the
        // element title, in the JSON of the image column.
        ImageInfo newImage = new ImageInfo();
        newImage.setEnterpriseId(ent);
        newImage.setSize(60L);
        BottomElement element = new BottomElement();
        element.setTitle("二维码");
        element.setImage(newImage);
        BottomPreferences bottom = new BottomPreferences();
        bottom.setEmail("c@d.e");
        bottomPreferencesService.updateBottom(bottom, List.of(element), List.of(oldImage), List.of(temp));
        Map<String, Object> row = jdbc.queryForMap("select email, image from pf_mall_bottom where enterprise_id = ?", ent);
        assertThat(row.get("email")).isEqualTo("c@d.e");
        assertThat(row.get("image").toString()).contains("二维码", "\"imageId\":\"" + newImage.getId() + "\"");
        assertThat(jdbc.queryForObject("select count(*) from pf_image_info where id = ?", Long.class, oldImage)).isZero();
        assertThat(tempAttachmentService.getById(temp)).isNull();
        // The expected 130 is 100 − 30 for the old image + 60 for the new ImageInfo's size. The
        // temp attachment's 10 bytes play no part in the total.
        assertThat(usedSpace(ent)).isEqualTo(130);
    }

    @Test
    void labelsAreListedForTheirEnterprise() {
        String ent = enterprise();
        String other = enterprise();
        // Both enterprises share the label name "model", so getting back only "型号" shows the list
        // is limited to ent.
        jdbc.update("insert into pf_label_preferences (enterprise_id, name, name_value_new, is_show) values (?, 'model', '型号', 'show'), (?, 'model', '规格', 'show')", ent, other);
        assertThat(labelPreferencesService.labelList(ent)).extracting("nameValueNew").containsExactly("型号");
    }

    @Test
    void registerImagesAreSavedAndTheirIdsKeptBySort() {
        String ent = enterprise();
        principal(ent);
        // image_ids starts as an empty JSON object and is expected to become a map from sort to
        // image id.
        jdbc.update("insert into pf_shop_setting (enterprise_id, image_ids) values (?, '{}')", ent);
        RegisterVo image = new RegisterVo();
        image.setAttachmentId(String.valueOf(tempAttachment(25)));
        image.setSort(1);
        // The attachment is given sort 1, so the result must read {"1":"<image id>"}. The "1"
        // passed for openRegister must be stored as the number 1.
        registerPreferencesService.updateRegister(new RegisterPreferences().setOpenRegister("1").setImages(List.of(image)));
        Map<String, Object> row = jdbc.queryForMap("select open_register, image_ids from pf_shop_setting where enterprise_id = ?", ent);
        assertThat(row.get("open_register")).isEqualTo(1);
        Long imageId = jdbc.queryForObject("select id from pf_image_info where enterprise_id = ? and module = 'shop'", Long.class, ent);
        assertThat(row.get("image_ids")).isEqualTo("{\"1\":\"" + imageId + "\"}");
        // The new image row has module 'shop', and its 25 bytes are added to the starting 100,
        // giving 125.
        assertThat(usedSpace(ent)).isEqualTo(125);
    }

    @Test
    void logoUploadGoesToTheStoreAndBecomesATempAttachment() throws Exception {
        String ent = registeredEnterprise("1396");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 40×20 PNG is written in memory so the upload receives real image bytes.
        ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", png);
        String id = filePreferencesService.uploadLogoImage(new MockMultipartFile("logo", "logo.png", "image/png", png.toByteArray()),
                6, "logo", new ErpPrincipal(ent, 7));
        // uploadLogoImage returns the id of a temp attachment. The attachment url must contain the
        // enterprise id, and its size must be positive.
        TempAttachment temp = tempAttachmentService.getById(Long.valueOf(id));
        assertThat(temp.getAttachmentUrl()).contains(ent);
        assertThat(temp.getSize()).isPositive();
    }

    @Test
    void templateIsReadWithItsViewpagerAndShownFloors() {
        String ent = enterprise();
        // This template of type 1 is marked in use. No other template exists for the enterprise,
        // so mobileTemplate must return null.
        long template = insert("insert into pf_shop_template (enterprise_id, template_type, is_use) values (?, 1, 1)", ent);
        // Four settings are inserted: ads (sort 10), new goods (sort 20, 4 goods), custom goods
        // (sort 50, goods type 3) and a hidden ad image (sort 40, show_hide 0).
        long ads = insert("insert into pf_shop_template_setting (enterprise_id, template_id, name, default_name, show_hide, sort) values (?, ?, '广告', '首页广告', 1, 10)", ent, template);
        insert("insert into pf_shop_template_setting (enterprise_id, template_id, default_name, show_hide, sort, goods_number) values (?, ?, '每日上新', 1, 20, 4)", ent, template);
        insert("insert into pf_shop_template_setting (enterprise_id, template_id, default_name, show_hide, sort, goods_type) values (?, ?, '自定义商品', 1, 50, 3)", ent, template);
        insert("insert into pf_shop_template_setting (enterprise_id, template_id, default_name, show_hide, sort) values (?, ?, '广告图', 0, 40)", ent, template);
        long goods = insert("insert into pf_goods_info (name, enterprise_id, create_date) values ('g', ?, now())", ent);
        long sku = insert("insert into pf_goods_commodity_list (goods_id, enterprise_id) values (?, ?)", goods, ent);
        // A goods image with no setting_id belongs to the viewpager. The one tied to the ads
        // setting becomes that floor's home ad with its link.
        insert("insert into pf_shop_template_setting_goods (template_id, image_url, sort) values (?, 'v1.png', 1)", template);
        insert("insert into pf_shop_template_setting_goods (template_id, setting_id, image_url, link_url, type, sort) values (?, ?, 'a1.png', 'http://x', 2, 1)", template, ads);

        Template pc = templateService.template(ent);
        assertThat(pc.getId()).isEqualTo(template);
        assertThat(templateService.mobileTemplate(ent)).isNull();
        templateGoodsService.viewpager(pc);
        assertThat(pc.getViewpager()).singleElement().satisfies(i -> assertThat(i.getImageUrl()).endsWith("v1.png"));
        List<TemplateFloor> floors = templateFloorService.templateFloor(pc);
        // The shown floors must come back in sort order 10, 20, 50 as floor types 1, 2 and 5. The
        // hidden sort 40 floor is left out.
        assertThat(floors).extracting(TemplateFloor::getFloorType).containsExactly(1, 2, 5);
        assertThat(floors.get(0).getHomeAds()).singleElement().satisfies(i -> assertThat(i.getLinkUrl()).isEqualTo("http://x"));
        // The new-goods floor must list the sku id of the one goods item made for this enterprise.
        assertThat(floors.get(1).getNewGoodsIds()).containsExactly(sku);
        assertThat(floors.get(2).getTemplateCustomGoods().getTypeId()).isEqualTo(3);
    }

    @Test
    void customerServiceSettingsArePagedByKeyword() {
        String ent = enterprise();
        // The third row goes to a second enterprise made inline, so filtering by ent must never
        // return it.
        jdbc.update("insert into pf_mall_customer_service (enterprise_id, name, number, remarks) values (?, '小王', '1', '售前'), (?, '小李', '2', '售后'), (?, '小王', '3', null)",
                ent, ent, enterprise());
        MallCustomerServiceSettingReq req = new MallCustomerServiceSettingReq();
        req.setEnterpriseId(Integer.valueOf(ent));
        req.setWd("售后");
        // The keyword "售后" matches only 小李's remarks. With no keyword, the total is the two rows
        // of ent.
        assertThat(mallCSSettingService.page(new Page<>(1, 10), req).getRecords()).extracting("name").containsExactly("小李");
        req.setWd(null);
        assertThat(mallCSSettingService.page(new Page<>(1, 10), req).getTotal()).isEqualTo(2);
    }
}
