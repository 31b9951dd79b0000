/*
 * Base for integration tests that boot the provider Spring Boot program with the local profile and
 * call its services through real Dubbo references. A free port is picked once, when the class
 * loads. It is fed into dubbo.protocol.port through a dynamic property and reused by every dubbo()
 * reference as a direct URL, so consumers reach this context's exporter without a registry. Before
 * each test the MyBatis-Plus table metadata is rebound to this context's session factory. The
 * fixture helpers are meant to be called in order: register an enterprise, save a customer for it,
 * insert a stocked SKU, then place an order; subclasses read results back through the shared
 * JdbcTemplate.
 */
package com.lordavel.smdh;

import com.baomidou.mybatisplus.core.metadata.TableInfo;
import com.baomidou.mybatisplus.core.metadata.TableInfoHelper;
import com.lordavel.smdh.admin.shiro.erp.entity.ErpPrincipal;
import com.lordavel.smdh.dubbo.provider.api.customer.CustomerProvider;
import com.lordavel.smdh.dubbo.provider.api.enterprise.EnterpriseProvider;
import com.lordavel.smdh.dubbo.provider.api.order.MerchantOrderServiceProvider;
import com.lordavel.smdh.entity.vo.customer.request.customer.CustomerCreateReq;
import com.lordavel.smdh.entity.vo.order.request.OrderItemRequest;
import com.lordavel.smdh.entity.vo.order.request.OrderRequest;

import org.apache.dubbo.config.ReferenceConfig;
import org.apache.dubbo.rpc.RpcContext;
import org.apache.ibatis.builder.MapperBuilderAssistant;
import org.apache.ibatis.session.Configuration;
import org.apache.ibatis.session.SqlSessionFactory;
import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

import java.io.IOException;
import java.math.BigDecimal;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * Starts the provider program (local profile, own Dubbo port) and calls its services over Dubbo
 * as a consumer would.
 */
@SpringBootTest(classes = ProviderApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@ActiveProfiles("local")
public abstract class ProviderTestSupport {

    /**
     * Computed in a static initializer, so the property source, which runs before the context
     * starts, and dubbo() both see the same value.
     */
    static final int DUBBO_PORT = freePort();

    /**
     * Shared with subclasses, both for fixture inserts and for reading back what the services
     * wrote.
     */
    @Autowired
    protected JdbcTemplate jdbc;

    @Autowired
    private SqlSessionFactory sqlSessionFactory;

    /**
     * Runs before every test rather than once, because a context started since the last test can
     * have rebound the metadata again.
     */
    @BeforeEach
    void ownTableInfos() {
        ownTableInfos(sqlSessionFactory);
    }

    /**
     * MyBatis-Plus keeps one TableInfo per entity in the JVM, bound to the context that started last;
     * its batch saves open their session from it. Both programs start in the test JVM, so bind them
     * back to this context's factory (else a batch save inside a transaction runs on the other pool).
     */
    static void ownTableInfos(SqlSessionFactory factory) {
        Configuration configuration = factory.getConfiguration();
        // Iterates over a copy, so re-registering entries cannot disturb the walk.
        for (TableInfo info : new ArrayList<>(TableInfoHelper.getTableInfos())) {
            // Entries already bound to this configuration are left alone, so the loop does no work
            // when nothing has been rebound.
            if (info.getConfiguration() != configuration) {
                // An assistant over this context's configuration makes initTableInfo build the
                // replacement TableInfo against it.
                MapperBuilderAssistant assistant = new MapperBuilderAssistant(configuration, "");
                // Carries the old mapper namespace over when there is one; entity types without a
                // namespace are rebuilt without one.
                if (info.getCurrentNamespace() != null) {
                    assistant.setCurrentNamespace(info.getCurrentNamespace());
                }
                TableInfoHelper.initTableInfo(assistant, info.getEntityType());
            }
        }
    }

    @DynamicPropertySource
    static void dubboPort(DynamicPropertyRegistry registry) {
        // The supplier is evaluated when the context resolves the property, so the provider
        // exports on the same port the references dial.
        registry.add("dubbo.protocol.port", () -> DUBBO_PORT);
    }

    private static int freePort() {
        // Port 0 asks the OS for any free port; try-with-resources closes the socket and only the
        // number is kept.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Builds a new reference on every call, aimed straight at the local exporter by URL. The
     * version must match the version the service is exported under. With retries off, a failed
     * call is not sent again, so writes such as registration run at most once. The 30 s timeout
     * leaves room for slow first calls.
     */
    protected static <T> T dubbo(Class<T> type, String version) {
        ReferenceConfig<T> reference = new ReferenceConfig<>();
        reference.setInterface(type);
        reference.setUrl("dubbo://127.0.0.1:" + DUBBO_PORT);
        reference.setVersion(version);
        reference.setTimeout(30000);
        reference.setRetries(0);
        return reference.get();
    }

    /**
     * Pads the prefix with random digits up to 11 characters, e.g. "1394" plus 7 digits; a prefix
     * of 11 or more characters comes back unchanged. The random suffix keeps runs from colliding
     * on the same mobile.
     */
    protected static String randomMobile(String prefix) {
        StringBuilder mobile = new StringBuilder(prefix);
        while (mobile.length() < 11) {
            mobile.append(ThreadLocalRandom.current().nextInt(10));
        }
        return mobile.toString();
    }

    /**
     * An enterprise made by registration.
     */
    protected String registeredEnterprise(String mobilePrefix) {
        String mobile = randomMobile(mobilePrefix);
        // Registration answers "ok" on success; the enterprise id is then read from the user row
        // whose login name is the mobile.
        assertThat(dubbo(EnterpriseProvider.class, null).register(mobile, "pw")).isEqualTo("ok");
        return jdbc.queryForObject("select company_id from pf_enterprise_user where login_name = ?", String.class, mobile);
    }

    /**
     * A customer saved over Dubbo by a user of the enterprise.
     */
    protected long orderCustomer(String ent) {
        CustomerCreateReq req = new CustomerCreateReq();
        req.setCustomerName("C");
        req.setCustomerPhone(randomMobile("139"));
        req.setPassword("x");
        // The principal goes into this thread's Dubbo context attachments, so the call below
        // carries enterprise ent and user 5 to the provider.
        RpcContext.getContext().setObjectAttachment("erpPrincipal", new ErpPrincipal(ent, 5));
        // saveCustomer returns the new customer id as a string.
        return Long.parseLong(dubbo(CustomerProvider.class, "2.0").saveCustomer(req));
    }

    /**
     * A SKU of the enterprise with 100 in stock.
     */
    protected long stockedSku(String ent) {
        // A random ten-digit id, from 1e9 up to 9e9, keeps this SKU clear of rows from other runs;
        // its item number is derived from the id.
        long sku = ThreadLocalRandom.current().nextLong(1_000_000_000L, 9_000_000_000L);
        jdbc.update("insert into pf_goods_commodity_list (id, item_no, sell_total_stock, enterprise_id) values (?, ?, 100, ?)", sku, "NO" + sku, ent);
        return sku;
    }

    /**
     * Places an order of 10 x 10 = 100 of the SKU over Dubbo; returns its order time.
     */
    protected long placeOrder(String ent, long customer, long sku) {
        // A count of 10 at unit price 10 matches the order amount of 100. The item list is copied
        // into an ArrayList because List.of is immutable.
        OrderRequest request = new OrderRequest().setCustomerId(customer).setOrderAmount(new BigDecimal("100"))
                .setOrderItems(new ArrayList<>(List.of(new OrderItemRequest().setCommodityId(sku).setCommodityCount(BigDecimal.TEN)
                        .setUnitPrice(BigDecimal.TEN).setPriceIncTax(BigDecimal.TEN).setActivityCommodity(0))));
        request.setEnterpriseId(ent);
        request.setOperatorId(5);
        // The returned order time, together with enterprise_id, is the key that later queries use
        // to find the order and its items.
        return dubbo(MerchantOrderServiceProvider.class, "6.70").placeAnOrder(request);
    }

    /**
     * Inserts a row and returns its generated key.
     */
    protected long insert(String sql, Object... args) {
        KeyHolder key = new GeneratedKeyHolder();
        jdbc.update(con -> {
            // Asks the driver for generated keys; key.getKey() then needs exactly one numeric key
            // from the insert.
            PreparedStatement ps = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
            for (int i = 0; i < args.length; i++) {
                // JDBC parameters are 1-based, so argument i binds to placeholder i + 1.
                ps.setObject(i + 1, args[i]);
            }
            return ps;
        }, key);
        return key.getKey().longValue();
    }
}
