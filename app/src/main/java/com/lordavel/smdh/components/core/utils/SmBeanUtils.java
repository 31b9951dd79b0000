/*
 * Copies same-named readable properties from a source bean onto a target with Spring BeanUtils and
 * returns the target for chaining. The class and list overloads create a new target for each
 * source through the type's no-argument constructor.
 */
package com.lordavel.smdh.components.core.utils;

import org.springframework.beans.BeanUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 属性拷贝
 */
public class SmBeanUtils {

    public static <T> T copyProperties(T target, Object source) {
        BeanUtils.copyProperties(source, target);
        return target;
    }

    public static <T> T copyProperties(T target, Object source, String... ignoreProperties) {
        BeanUtils.copyProperties(source, target, ignoreProperties);
        return target;
    }

    public static <T> T copyProperties(Object source, Class<T> clazz) {
        if (source == null) {
            return null;
        }
        return copyProperties(BeanUtils.instantiateClass(clazz), source);
    }

    public static <T> List<T> copyProperties(List<?> sources, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        // A null list gives an empty list; null elements become null entries, because the class
        // overload returns null for a null source.
        if (sources != null) {
            for (Object source : sources) {
                list.add(copyProperties(source, clazz));
            }
        }
        return list;
    }
}
