package com.lordavel.smdh;

import com.lordavel.smdh.dubbo.provider.api.enterprise.EnterpriseProvider;
import com.lordavel.smdh.dubbo.provider.api.procurement.ProcurementPutinServiceProvider;
import com.lordavel.smdh.entity.vo.procurement.request.ProcurementPutinDetailsInfo;
import com.lordavel.smdh.entity.vo.procurement.request.ProcurementPutinInfo;
import com.lordavel.smdh.entity.vo.procurement.request.ProcurementPutinRequest;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Map;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * ProcurementPutinServiceProvider over Dubbo, on an enterprise made by registration (its default
 * supplier, supplier report row and enterprise report row).
 */
class ProcurementJobsTest extends ProviderTestSupport {

    @Autowired
    private JdbcTemplate jdbc;

    private String enterprise() {
        String mobile = randomMobile("1391");
        assertThat(dubbo(EnterpriseProvider.class, null).register(mobile, "pw")).isEqualTo("ok");
        return jdbc.queryForObject("select company_id from pf_enterprise_user where login_name = ?", String.class, mobile);
    }

    private long supplier(String ent) {
        return jdbc.queryForObject("select id from pf_supplier where enterprise_id = ?", Long.class, ent);
    }

    private ProcurementPutinRequest bill(String ent, long supplierId, String money, long sku) {
        ProcurementPutinInfo info = new ProcurementPutinInfo();
        info.setBillsNumber("CG" + System.nanoTime());
        info.setSupplierId(supplierId);
        info.setBillsMoney(new BigDecimal(money));
        info.setTotalNum(BigDecimal.TEN);
        info.setInvoiceType(0);
        ProcurementPutinDetailsInfo line = new ProcurementPutinDetailsInfo();
        line.setCommodityId(sku);
        line.setNumber(BigDecimal.TEN);
        line.setPutInNumber(BigDecimal.ZERO);
        ProcurementPutinRequest request = new ProcurementPutinRequest();
        request.setEnterpriseId(ent);
        request.setCreateBy("5");
        request.setProcurementPutin(info);
        request.setProcurementPutinDetailsList(Collections.singletonList(line));
        return request;
    }

    private BigDecimal[] totals(String ent, long supplierId) {
        Map<String, Object> s = jdbc.queryForMap("select purchase_putin_num, purchase_putin_money from pf_supplier where id = ?", supplierId);
        return new BigDecimal[]{new BigDecimal(s.get("purchase_putin_num").toString()), (BigDecimal) s.get("purchase_putin_money"),
                jdbc.queryForObject("select total_purchase from pf_report_supplier_history where enterprise_id = ? and supplier_id = ?", BigDecimal.class, ent, supplierId),
                jdbc.queryForObject("select supplier_debt from pf_report_enterprise_history where enterprise_id = ?", BigDecimal.class, ent)};
    }

    @Test
    void createThenDeleteABillMovesAndRestoresTheSupplierTotals() {
        ProcurementPutinServiceProvider provider = dubbo(ProcurementPutinServiceProvider.class, "1.3");
        String ent = enterprise();
        long supplierId = supplier(ent);

        Long id = provider.createProcurementPutinBills(bill(ent, supplierId, "100", 3001L));

        Map<String, Object> putin = jdbc.queryForMap("select * from pf_procurement_putin where id = ?", id);
        assertThat(putin.get("settle_status")).isEqualTo(0);
        assertThat((BigDecimal) putin.get("unsettled_money")).isEqualByComparingTo("100");
        assertThat(jdbc.queryForObject("select count(*) from pf_procurement_putin_details where bills_number = ?", Integer.class,
                putin.get("bills_number"))).isEqualTo(1);
        assertThat(totals(ent, supplierId)).extracting(BigDecimal::intValue).containsExactly(1, 100, 100, 100);

        assertThat(provider.deleteProcurementPutinBills(id)).isEqualTo("OK");
        assertThat(totals(ent, supplierId)).extracting(BigDecimal::intValue).containsExactly(0, 0, 0, 0);
        assertThat(jdbc.queryForObject("select count(*) from pf_procurement_putin_details where bills_number = ?", Integer.class,
                putin.get("bills_number"))).isZero();
        assertThat(provider.deleteProcurementPutinBills(id)).isEqualTo("采购单不存在");
    }
}
