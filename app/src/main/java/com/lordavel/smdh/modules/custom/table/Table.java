package com.lordavel.smdh.modules.custom.table;

import lombok.Data;

import java.io.Serializable;

/**
 * 自定义表
 */
@Data
public class Table implements Serializable {
    private String tableId;
}
