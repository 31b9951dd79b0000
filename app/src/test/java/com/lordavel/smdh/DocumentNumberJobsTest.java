/*
 * Checks the daily bill id generator against seeded pf_order rows, and the bill-number formatters
 * built on it. An id is epoch seconds times 1,000,000 plus a per-day sequence. get16BillId
 * continues that sequence per enterprise and type, getTemporary16BillId reads it without advancing
 * it, and BillNumberGenerator turns an id into a prefixed, dated string.
 */
package com.lordavel.smdh;

import com.lordavel.smdh.components.generator.document.service.BillNumberGenerator;
import com.lordavel.smdh.components.generator.document.service.RedisIdGenerator;
import com.lordavel.smdh.modules.order.mapper.OrderMapper;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.util.Date;
import java.util.concurrent.ThreadLocalRandom;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * 018 document numbers: the 16-digit daily bill id (seeded from the day's highest order), its
 * temporary form, and the XSD/THD/SKD bill numbers.
 */
class DocumentNumberJobsTest extends ProviderTestSupport {

    @Autowired
    private RedisIdGenerator redisIdGenerator;

    @Autowired
    private OrderMapper orderMapper;

    @Test
    void dailyBillIdContinuesFromTheDaysHighestOrder() {
        // A random nine-digit enterprise keeps the seeded orders and the generator's counters
        // apart from those of other runs.
        String ent = String.valueOf(ThreadLocalRandom.current().nextInt(100_000_000, 999_999_999));
        Date now = new Date();
        long seconds = now.getTime() / 1000;
        jdbc.update("insert into pf_order (enterprise_id, order_time) values (?, ?)", ent, seconds * 1_000_000L + 41);
        // Yesterday's order carries the larger sequence (900), so getting 42 rather than 901 shows
        // that only today's orders seed the count.
        jdbc.update("insert into pf_order (enterprise_id, order_time) values (?, ?)", ent, (seconds - 86400) * 1_000_000L + 900);

        Long id = redisIdGenerator.get16BillId(orderMapper, ent, "order", now);
        assertThat(id).isEqualTo(seconds * 1_000_000L + 42);
        assertThat(redisIdGenerator.getTemporary16BillId(ent, "order") % 1_000_000L).isEqualTo(42);
        // The temporary read above did not consume 42, so the next real id is 43.
        assertThat(redisIdGenerator.get16BillId(orderMapper, ent, "order", now) % 1_000_000L).isEqualTo(43);
        // A type with no ids issued yet reads as 1.
        assertThat(redisIdGenerator.getTemporary16BillId(ent, "refundOrder") % 1_000_000L).isEqualTo(1);

        String day = DateFormatUtils.format(now, "yyyyMMdd");
        // Sequence 42 is padded to three digits, while the four-digit 1234 on the next line is
        // kept whole rather than cut.
        assertThat(BillNumberGenerator.orderBillNumber(id)).isEqualTo("XSD-" + day + "-042");
        assertThat(BillNumberGenerator.refundOrderBillNumber(seconds * 1_000_000L + 1234)).isEqualTo("THD-" + day + "-1234");
        assertThat(BillNumberGenerator.receiptBillNumber(seconds * 1_000_000L + 7)).isEqualTo("SKD-" + day + "-007");
    }
}
