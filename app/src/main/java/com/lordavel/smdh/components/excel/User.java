package com.lordavel.smdh.components.excel;

/**
 * ExcelHelper.main 的示例实体
 */
public class User {
}
