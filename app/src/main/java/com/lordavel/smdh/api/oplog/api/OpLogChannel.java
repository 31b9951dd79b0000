/*
 * Single-method sink for one operation-log entry, keyed by business system and bill number.
 */
package com.lordavel.smdh.api.oplog.api;

public interface OpLogChannel {
    void logging(String bizSysName, String billNum, String[] oldImgList, String opLog, String logType);
}
