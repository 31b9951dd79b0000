/*
 * Extends SmdhEntity with billInfo(), which returns an array of strings.
 */
package com.lordavel.smdh.api.entity;

public interface BillInfo extends SmdhEntity {
    String[] billInfo();
}
