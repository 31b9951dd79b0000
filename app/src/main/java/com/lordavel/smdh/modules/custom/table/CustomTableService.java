package com.lordavel.smdh.modules.custom.table;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.stereotype.Component;

/**
 * 自定义表存储
 **/
@Component
public class CustomTableService {

    @Autowired
    private MongoTemplate mongoTemplate;

    /**
     * 存储自定义表
     * @param userId 用户id
     * @param table 要存储的表
     * @param collectionName 集合名
     */
    public void save(String userId, Table table, String collectionName) {
        // The id is tableId-userId, so saving the same pair again replaces the earlier document.
        String id = table.getTableId() + "-" + userId;

        CustomTable customTable = new CustomTable();
        customTable.setId(id);
        customTable.setUserId(userId);
        customTable.setTable(table);
        try {
            // Errors are printed and rethrown, so callers can tell whether the save succeeded.
            mongoTemplate.save(customTable, collectionName);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * 查找指定自定义表，不存在时返回默认表
     * @param userId 用户id
     * @param tableId 表id
     * @param collectionName 集合名
     */
    public CustomTable find(String userId, String tableId, String collectionName) {
        // This must match the id format in save, or stored tables are never found.
        String id = tableId + "-" + userId;
        CustomTable customTable = null;
        try {
            // Lookup errors fall through to the default table, just like a missing document.
            customTable = mongoTemplate.findById(id, CustomTable.class, collectionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (customTable == null) {
            customTable = new CustomTable();
            Table table = TableResource.getTableResource().getTableMap().get(tableId);
            customTable.setId(id);
            customTable.setUserId(userId);
            customTable.setTable(table);
        }
        return customTable;
    }
}
