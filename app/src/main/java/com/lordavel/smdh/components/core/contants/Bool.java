/*
 * Integer flags for yes and no, stored as 1 and 0.
 */
package com.lordavel.smdh.components.core.contants;

/**
 * 是/否标志
 */
public class Bool {

    public static final Integer TRUE = 1;

    public static final Integer FALSE = 0;
}
