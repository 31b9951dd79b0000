/*
 * Declares an empty public class with no fields or methods.
 */
package com.lordavel.smdh.modules.umpay;

public class contants {
}
