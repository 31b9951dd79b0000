/*
 * Exercises the customer Dubbo providers for types, price levels, VIP cards, addresses and
 * customers, plus the contact service, against the database. Each test uses its own random
 * enterprise id, seeds rows with insert from the support class and reads them back with row(), so
 * each provider answer is checked both by its return string and by table state. Providers answer
 * "ok" on success and a message string when they refuse. Saving and modifying customers take the
 * operator from the erpPrincipal RPC attachment.
 */
package com.lordavel.smdh;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.lordavel.smdh.admin.shiro.erp.entity.ErpPrincipal;
import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.dubbo.provider.api.customer.CustomerAddressProvider;
import com.lordavel.smdh.dubbo.provider.api.customer.CustomerPriceProvider;
import com.lordavel.smdh.dubbo.provider.api.customer.CustomerProvider;
import com.lordavel.smdh.dubbo.provider.api.customer.CustomerTypeProvider;
import com.lordavel.smdh.dubbo.provider.api.customer.CustomerVipProvider;
import com.lordavel.smdh.entity.customer.CustomerConnection;
import com.lordavel.smdh.entity.vo.customer.request.customer.CustomerCreateReq;
import com.lordavel.smdh.entity.vo.customer.request.customer.CustomerModifyReq;
import com.lordavel.smdh.entity.vo.customer.request.customerPrice.CustomerPriceChangeStateReq;
import com.lordavel.smdh.entity.vo.customer.request.customerPrice.CustomerPriceCreateOrUpdateReq;
import com.lordavel.smdh.entity.vo.customer.request.customerType.CustomerTypeCreateOrUpdateReq;
import com.lordavel.smdh.entity.vo.customer.request.customerType.DeleteCustomerTypeReq;
import com.lordavel.smdh.entity.vo.customer.request.customerVip.CreateCustomerVipReq;
import com.lordavel.smdh.modules.customer.service.ICustomerConnectionService;

import org.apache.dubbo.rpc.RpcContext;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

class CustomerJobsTest extends ProviderTestSupport {

    @Autowired
    private ICustomerConnectionService connectionService;

    /**
     * Ids such as c1234567; the prefix plus seven random digits makes clashes between runs
     * unlikely.
     */
    private static String enterpriseId() {
        return "c" + ThreadLocalRandom.current().nextInt(1_000_000, 9_999_999);
    }

    /**
     * Reads a whole row by id as a column-to-value map; the table name is concatenated into the
     * SQL, and every caller here passes a literal.
     */
    private Map<String, Object> row(String table, long id) {
        return jdbc.queryForMap("select * from " + table + " where id = ?", id);
    }

    @Test
    void customerTypeTreeCreateAndDeleteMovesCustomersToTheParent() {
        CustomerTypeProvider provider = dubbo(CustomerTypeProvider.class, null);
        String ent = enterpriseId();
        // Seeds the root type; children record their ancestry as a comma-terminated list in
        // parent_ids.
        long root = insert("insert into pf_customer_type (enterprise_id, parent_id, parent_ids, name) values (?, 0, '0', '全部客户')", ent);

        CustomerTypeCreateOrUpdateReq req = new CustomerTypeCreateOrUpdateReq();
        req.setEnterpriseId(ent);
        req.setOperatorId(3);
        req.setParentId(root);
        req.setName("A");
        assertThat(provider.create(req)).isEqualTo("ok");
        long a = jdbc.queryForObject("select id from pf_customer_type where enterprise_id = ? and name = 'A'", Long.class, ent);
        // A child of the root stores parent_ids as the root id followed by a comma, and takes
        // create_by from the operator id.
        assertThat(row("pf_customer_type", a)).containsEntry("parent_ids", root + ",").containsEntry("create_by", 3);

        // A grandchild appends its parent to the parent's ancestry: for root 12 and A 13,
        // parent_ids becomes "12,13,".
        req.setParentId(a);
        req.setName("B");
        assertThat(provider.create(req)).isEqualTo("ok");
        assertThat(jdbc.queryForObject("select parent_ids from pf_customer_type where enterprise_id = ? and name = 'B'", String.class, ent))
                .isEqualTo(root + "," + a + ",");

        // A customer filed under A must move to the root when A is deleted with parentId set to
        // the root.
        long customer = insert("insert into pf_customer (enterprise_id, customer_name, parent_type_id) values (?, 'C', ?)", ent, a);
        DeleteCustomerTypeReq delete = new DeleteCustomerTypeReq();
        delete.setEnterpriseId(ent);
        delete.setId(a);
        delete.setParentId(root);
        assertThat(provider.delete(delete)).isEqualTo("ok");
        assertThat(row("pf_customer", customer).get("parent_type_id")).isEqualTo(root);
        assertThat(jdbc.queryForObject("select count(*) from pf_customer_type where id = ?", Integer.class, a)).isZero();
    }

    @Test
    void priceLevelsCreateSetDefaultAndChangeState() {
        CustomerPriceProvider provider = dubbo(CustomerPriceProvider.class, null);
        String ent = enterpriseId();
        CustomerPriceCreateOrUpdateReq req = new CustomerPriceCreateOrUpdateReq();
        req.setEnterpriseId(ent);
        req.setOperatorId(3);
        req.setName("P");
        req.setNumber("x");
        assertThat(provider.create(req)).isEqualTo("ok");
        // A new level starts enabled (state 1), not deleted and not default; create_by is compared
        // as the string "3" here, while the type table's check above uses the integer 3.
        Map<String, Object> created = jdbc.queryForMap("select * from pf_customer_price where enterprise_id = ?", ent);
        assertThat(created).containsEntry("state", 1).containsEntry("del_flag", "0").containsEntry("is_default", 0)
                .containsEntry("create_by", "3");
        int p = (Integer) created.get("id");

        // setDefault(id, 1) marks the level as the default.
        assertThat(provider.setDefault(p, 1)).isEqualTo("ok");
        assertThat(row("pf_customer_price", p)).containsEntry("is_default", 1);
        // renaming the default level keeps it the default
        req.setId(p);
        req.setName("P2");
        assertThat(provider.update(req)).isEqualTo("ok");
        assertThat(row("pf_customer_price", p)).containsEntry("name", "P2").containsEntry("is_default", 1);
        // a new default clears the enterprise's previous one
        int q = (int) insert("insert into pf_customer_price (enterprise_id, name, number) values (?, 'Q', 'y')", ent);
        assertThat(provider.setDefault(q, 1)).isEqualTo("ok");
        assertThat(provider.setDefault(p, 1)).isEqualTo("ok");
        assertThat(row("pf_customer_price", q)).containsEntry("is_default", 0);

        // the default level can't change state
        CustomerPriceChangeStateReq change = new CustomerPriceChangeStateReq().setOldId(p).setNewId(q).setState(0);
        // Disabling P, the current default, is refused with the message text instead of "ok".
        change.setEnterpriseId(ent);
        change.setOperatorId(3);
        assertThat(provider.changeState(change)).isEqualTo("默认会员卡无法停用");

        // disabling a level moves its customers to the new level
        int r = (int) insert("insert into pf_customer_price (enterprise_id, name, number) values (?, 'R', 'z')", ent);
        // Customer C holds level R, so disabling R must move C to the new level Q.
        long customer = insert("insert into pf_customer (enterprise_id, customer_name, customer_rank_id) values (?, 'C', ?)", ent, r);
        // Reusing the request with oldId R disables R and reassigns its customers to newId Q,
        // which stays enabled.
        change.setOldId(r);
        assertThat(provider.changeState(change)).isEqualTo("ok");
        assertThat(row("pf_customer", customer)).containsEntry("customer_rank_id", q);
        assertThat(row("pf_customer_price", r)).containsEntry("state", 0);
        assertThat(row("pf_customer_price", q)).containsEntry("state", 1);

        // delete removes the level row outright.
        assertThat(provider.delete(r)).isEqualTo("ok");
        assertThat(jdbc.queryForObject("select count(*) from pf_customer_price where id = ?", Integer.class, r)).isZero();
    }

    @Test
    void vipCardsKeepOneDefaultAndCloseMovesCustomers() {
        CustomerVipProvider provider = dubbo(CustomerVipProvider.class, null);
        String ent = enterpriseId();
        CreateCustomerVipReq req = new CreateCustomerVipReq();
        req.setEnterpriseId(ent);
        req.setOperatorId(3);
        req.setName("金卡");
        req.setNumber("v1");
        assertThat(provider.create(req)).isEqualTo("ok");
        req.setName("银卡");
        req.setNumber("v2");
        assertThat(provider.create(req)).isEqualTo("ok");
        int a = jdbc.queryForObject("select id from pf_customer_vip where enterprise_id = ? and number = 'v1'", Integer.class, ent);
        int b = jdbc.queryForObject("select id from pf_customer_vip where enterprise_id = ? and number = 'v2'", Integer.class, ent);
        // A new card starts enabled and not default.
        assertThat(row("pf_customer_vip", a)).containsEntry("state", 1).containsEntry("is_default", 0);

        // Setting A and then B as default leaves B as the enterprise's single default card.
        assertThat(provider.setDefault(ent, a)).isEqualTo("ok");
        assertThat(provider.setDefault(ent, b)).isEqualTo("ok");
        assertThat(jdbc.queryForList("select id from pf_customer_vip where enterprise_id = ? and is_default = 1", Integer.class, ent))
                .containsExactly(b);

        long customer = insert("insert into pf_customer (enterprise_id, customer_name, member_card_id) values (?, 'C', ?)", ent, a);
        // close(ent, old, new) disables card A and moves its holders to card B; enable turns A
        // back on.
        assertThat(provider.close(ent, a, b)).isEqualTo("ok");
        assertThat(row("pf_customer", customer)).containsEntry("member_card_id", b);
        assertThat(row("pf_customer_vip", a)).containsEntry("state", 0);

        assertThat(provider.enable(ent, a)).isEqualTo("ok");
        assertThat(row("pf_customer_vip", a)).containsEntry("state", 1);
    }

    @Test
    void addressDeleteKeepsTheDefaultAddress() {
        // The address provider is looked up under version 1.0, the customer provider under 2.0.
        CustomerAddressProvider provider = dubbo(CustomerAddressProvider.class, "1.0");
        String ent = enterpriseId();
        long plain = insert("insert into pf_customer_address (enterprise_id, customer_id, is_default) values (?, 1, 0)", ent);
        long main = insert("insert into pf_customer_address (enterprise_id, customer_id, is_default) values (?, 1, 1)", ent);

        // A non-default address can be deleted once; the default address and an already-deleted id
        // both answer "no", leaving only the default row.
        assertThat(provider.deleteById((int) plain)).isEqualTo("ok");
        assertThat(provider.deleteById((int) main)).isEqualTo("no");
        assertThat(provider.deleteById((int) plain)).isEqualTo("no");
        assertThat(jdbc.queryForList("select id from pf_customer_address where enterprise_id = ?", Long.class, ent)).containsExactly(main);
    }

    @Test
    void customersAreSavedOnTheDefaultsAuditedModifiedAndDeleted() {
        CustomerProvider provider = dubbo(CustomerProvider.class, "2.0");
        String ent = enterpriseId();
        // Seeds one default price level and two VIP cards of which only V2 is default, so
        // saveCustomer must pick V2's id and not just the first card.
        long price = insert("insert into pf_customer_price (enterprise_id, name, is_default, del_flag) values (?, 'P', 1, '0')", ent);
        insert("insert into pf_customer_vip (enterprise_id, name, is_default, del_flag) values (?, 'V1', 0, '0')", ent);
        long vip = insert("insert into pf_customer_vip (enterprise_id, name, is_default, del_flag) values (?, 'V2', 1, '0')", ent);

        CustomerCreateReq req = new CustomerCreateReq();
        req.setCustomerName("C");
        req.setCustomerPhone(randomMobile("139"));
        req.setPassword("x");
        req.setConnectionPerson("张三");
        // The request carries no enterprise; saveCustomer takes both enterprise and operator from
        // the erpPrincipal attachment, and operator 3 becomes create_by.
        RpcContext.getContext().setObjectAttachment("erpPrincipal", new ErpPrincipal(ent, 3));
        String id = provider.saveCustomer(req);
        // The returned string is the new numeric customer id.
        assertThat(id).matches("\\d+");
        long customer = Long.parseLong(id);
        assertThat(row("pf_customer", customer)).containsEntry("enterprise_id", ent).containsEntry("customer_status", 0)
                .containsEntry("customer_rank_id", (int) price).containsEntry("member_card_id", (int) vip).containsEntry("create_by", 3);
        // Saving also writes an admin contact carrying the customer phone, and exactly one
        // customer-history report row.
        assertThat(jdbc.queryForMap("select * from pf_customer_connection where customer_id = ?", customer))
                .containsEntry("is_admin", 1).containsEntry("phone_number", req.getCustomerPhone()).containsEntry("enterprise_id", ent);
        assertThat(jdbc.queryForObject("select count(*) from pf_report_customer_history where enterprise_id = ? and customer_id = ?", Integer.class, ent, id)).isEqualTo(1);

        CustomerModifyReq modify = new CustomerModifyReq();
        modify.setId((int) customer);
        modify.setCustomerName("D");
        // A new principal with operator 4 must show up as update_by after the modify.
        RpcContext.getContext().setObjectAttachment("erpPrincipal", new ErpPrincipal(ent, 4));
        assertThat(provider.modifyCustomer(modify)).isEqualTo("ok");
        assertThat(row("pf_customer", customer)).containsEntry("customer_name", "D").containsEntry("update_by", 4);
        // without the caller's principal nothing is saved
        RpcContext.getContext().removeAttachment("erpPrincipal");
        assertThat(provider.modifyCustomer(modify)).isNotEqualTo("ok");

        // After auditCustomer(1, ...) customer_status must read 1 instead of the initial 0.
        assertThat(provider.auditCustomer(1, (int) customer, ent)).isEqualTo("ok");
        assertThat(row("pf_customer", customer)).containsEntry("customer_status", 1);

        // Deletion removes the row itself rather than flagging it.
        assertThat(provider.deleteCustomer((int) customer, ent)).isEqualTo("ok");
        assertThat(jdbc.queryForObject("select count(*) from pf_customer where id = ?", Integer.class, customer)).isZero();
    }

    @Test
    void aContactKeepsItsOwnPhoneOnEditButNoOtherContactMayTakeIt() {
        // registeredEnterprise and orderCustomer come from the support class; the customer's
        // contact row is loaded by customer_id.
        String ent = registeredEnterprise("1392");
        long customer = orderCustomer(ent);
        CustomerConnection contact = connectionService.getOne(new QueryWrapper<CustomerConnection>().eq("customer_id", customer));
        contact.setConnectionPerson("李四");
        // Saving the contact with its own unchanged phone counts as an update and succeeds.
        connectionService.createOrUpdateConnection(null, contact);
        assertThat(row("pf_customer_connection", contact.getId())).containsEntry("connection_person", "李四");

        // A new contact in the same enterprise with that phone is refused with BusinessException.
        CustomerConnection other = new CustomerConnection();
        other.setEnterpriseId(ent);
        other.setPhoneNumber(contact.getPhoneNumber());
        assertThatThrownBy(() -> connectionService.createOrUpdateConnection(null, other)).isInstanceOf(BusinessException.class);
    }

    @Test
    void deleteCustomerRefusesRetailAndIndebtedCustomers() {
        CustomerProvider provider = dubbo(CustomerProvider.class, "2.0");
        String ent = enterpriseId();
        // A retail customer and one with used credit 5 are each refused with a message, and both
        // rows remain.
        long retail = insert("insert into pf_customer (enterprise_id, customer_name, is_retail) values (?, '零售客户', 1)", ent);
        long indebted = insert("insert into pf_customer (enterprise_id, customer_name, used_limit) values (?, 'C', 5)", ent);

        assertThat(provider.deleteCustomer((int) retail, ent)).isEqualTo("零售客户禁止删除");
        assertThat(provider.deleteCustomer((int) indebted, ent)).isEqualTo("客户余额或已用授信不为0，禁止删除");
        assertThat(jdbc.queryForObject("select count(*) from pf_customer where enterprise_id = ?", Integer.class, ent)).isEqualTo(2);
    }
}
