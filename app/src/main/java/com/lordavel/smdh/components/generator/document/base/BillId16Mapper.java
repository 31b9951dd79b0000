/*
 * Database query for the highest daily bill number an enterprise has already used between two
 * partition values; RedisIdGenerator uses it to seed a missing daily counter.
 */
package com.lordavel.smdh.components.generator.document.base;

import org.apache.ibatis.annotations.Param;

public interface BillId16Mapper {
    /**
     * 获取门店某天（根据startPartition和endPartition决定）的订单Id中的今日单号最大值
     * @param enterpriseId
     * @param startPartition
     * @param endPartition
     * @return
     */
    Long getMax16BillIdDailyNo(@Param("enterpriseId")String enterpriseId, @Param("startPartition")Long startPartition, @Param("endPartition")Long endPartition);

}
