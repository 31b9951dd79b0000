/*
 * Base contract whose single method returns an entity as a plain Object.
 */
package com.lordavel.smdh.api.entity;

public interface SmdhEntity {

    Object entity();
}
