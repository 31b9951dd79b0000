/*
 * Spring service that passes import and clear-table requests unchanged to the Excel mapper, with
 * no checks of its own.
 */
package com.lordavel.smdh.modules.excel.service.impl;

import com.lordavel.smdh.modules.excel.mapper.ExcelMapper;
import com.lordavel.smdh.modules.excel.service.IExcelService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExcelServiceImpl implements IExcelService {

    @Autowired
    private ExcelMapper excelMapper;

    @Override
    public void insert(String sql) {
        // The string must be a complete insert statement, and it runs exactly as given.
        excelMapper.insertExcel(sql);
    }

    @Override
    public void deleteAll(String tableName) {
        // Removes all rows, but the table itself remains.
        excelMapper.deleteAll(tableName);
    }
}
