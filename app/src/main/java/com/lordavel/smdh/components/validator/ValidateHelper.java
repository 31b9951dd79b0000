/*
 * Runs Bean Validation on an object by hand and turns all violations into one BAD_REQUEST business
 * exception.
 */
package com.lordavel.smdh.components.validator;

import com.lordavel.smdh.components.exception.BusinessException;
import com.lordavel.smdh.components.exception.ErrorCode;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * 手动校验对象，不通过时抛出 BAD_REQUEST 业务异常，消息为各项提示
 */
public class ValidateHelper {

    /**
     * Built once and shared by all calls; a Validator may be used from many threads.
     */
    private static final Validator VALIDATOR = Validation.buildDefaultValidatorFactory().getValidator();

    public static <T> void validate(T object) {
        Set<ConstraintViolation<T>> violations = VALIDATOR.validate(object);
        if (!violations.isEmpty()) {
            // Messages are joined with commas in the Set's iteration order, which is not fixed.
            throw new BusinessException(ErrorCode.BAD_REQUEST,
                    violations.stream().map(ConstraintViolation::getMessage).collect(Collectors.joining(",")));
        }
    }
}
