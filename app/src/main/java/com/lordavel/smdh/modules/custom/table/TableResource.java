package com.lordavel.smdh.modules.custom.table;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 默认表（按 tableId）
 */
public class TableResource {

    private static final TableResource TABLE_RESOURCE = new TableResource();

    private final Map<String, Table> tableMap = new ConcurrentHashMap<>();

    public static TableResource getTableResource() {
        return TABLE_RESOURCE;
    }

    public Map<String, Table> getTableMap() {
        return tableMap;
    }
}
