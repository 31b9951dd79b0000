/*
 * Supplies the largest existing id, which seeds a missing Redis id counter.
 */
package com.lordavel.smdh.components.generator.document.base;

public interface IdMapper {
    Long getMaxId();
}
