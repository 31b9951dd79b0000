/*
 * Mapper that runs caller-built SQL: one statement executes a whole insert string, and the other
 * deletes every row of a named table.
 */
package com.lordavel.smdh.modules.excel.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import org.apache.ibatis.annotations.Delete;
import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Param;

/**
 * Each ${} placeholder is spliced into the SQL text as written, not bound as a parameter value.
 */
public interface ExcelMapper extends BaseMapper {

    /**
     * 将excel 数据插入到数据库
     *
     * @param sql 数据库sql
     */
    @Insert("${sql}")
    void insertExcel(@Param("sql") String sql);

    /**
     * 删除所有数据
     * @param tableName 表名
     */
    @Delete("delete from ${tableName} where 1=1")
    void deleteAll(@Param("tableName") String tableName);

}
