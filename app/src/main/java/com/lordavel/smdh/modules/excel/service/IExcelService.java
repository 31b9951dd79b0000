package com.lordavel.smdh.modules.excel.service;

public interface IExcelService {

    /**
     * 导入数据
     *
     * @param sql sql语句
     */
    void insert(String sql);

    /**
     * 删除所有
     *
     * @param tableName 表名
     */
    void deleteAll(String tableName);

}
