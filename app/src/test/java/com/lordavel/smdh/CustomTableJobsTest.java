/*
 * Checks that CustomTableService returns a user's saved table when one exists, and otherwise the
 * default registered in TableResource under the same table id. A random table id keeps both the
 * default map and the store free of clashes with other runs; user 7 saves a table, user 8 has
 * none.
 */
package com.lordavel.smdh;

import com.lordavel.smdh.modules.custom.table.CustomTable;
import com.lordavel.smdh.modules.custom.table.CustomTableService;
import com.lordavel.smdh.modules.custom.table.Table;
import com.lordavel.smdh.modules.custom.table.TableResource;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.util.UUID;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * 111 custom tables in Mongo: a user's saved table, else the default table of that id.
 */
class CustomTableJobsTest extends ProviderTestSupport {

    @Autowired
    private CustomTableService customTableService;

    @Test
    void savedTableIsFoundElseTheDefault() {
        String tableId = "orderList" + UUID.randomUUID();
        Table standard = new Table();
        standard.setTableId(tableId);
        TableResource.getTableResource().getTableMap().put(tableId, standard);
        Table mine = new Table();
        mine.setTableId(tableId);

        customTableService.save("7", mine, "customTable");

        CustomTable found = customTableService.find("7", tableId, "customTable");
        // Saved documents get the id tableId-userId; the table read back equals the saved one but
        // is a new object, while user 8 gets the registered default instance itself.
        assertThat(found.getId()).isEqualTo(tableId + "-7");
        assertThat(found.getTable()).isEqualTo(mine).isNotSameAs(mine).isNotSameAs(standard);
        CustomTable other = customTableService.find("8", tableId, "customTable");
        assertThat(other.getUserId()).isEqualTo("8");
        assertThat(other.getTable()).isSameAs(standard);
    }
}
