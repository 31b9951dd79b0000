/*
 * Edits a comma-separated list of partition values held in one string.
 */
package com.lordavel.smdh.components.core.utils.time;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 分区列表：以逗号分隔的时间戳
 */
public class PartitionUtil {

    public static String addPartition(String partition, String partitions) {
        if (partitions == null || partitions.isEmpty()) {
            return partition;
        }
        // Duplicates are not checked, so adding an existing value repeats it.
        return partitions + "," + partition;
    }

    public static String removePartition(String partition, String partitions) {
        if (partitions == null || partitions.isEmpty()) {
            return partitions;
        }
        List<String> list = new ArrayList<>(Arrays.asList(partitions.split(",")));
        // Only the first exact match is removed; a missing value leaves the list unchanged.
        list.remove(partition);
        return String.join(",", list);
    }
}
