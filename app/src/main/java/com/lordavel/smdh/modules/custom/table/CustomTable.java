package com.lordavel.smdh.modules.custom.table;

import lombok.Data;

import java.io.Serializable;

/**
 * 用户保存的自定义表（Mongo 文档，id = tableId-userId）
 */
@Data
public class CustomTable implements Serializable {
    private String id;
    private String userId;
    private Table table;
}
