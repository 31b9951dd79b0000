/*
 * Bean Validation constraint that accepts a field or parameter only when its string form equals
 * one of the listed values. The nested Validator reads the list once in initialize and checks each
 * value in isValid.
 */
package com.lordavel.smdh.components.validator;

import javax.validation.Constraint;
import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;
import javax.validation.Payload;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.Arrays;

/**
 * 取值只能是 value 中的一个；空值不校验
 */
@Documented
@Target({ElementType.FIELD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = FlagValidator.Validator.class)
public @interface FlagValidator {

    // With the empty default, every non-null value fails.
    String[] value() default {};

    String message() default "取值不正确";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    class Validator implements ConstraintValidator<FlagValidator, Object> {

        private String[] values;

        @Override
        public void initialize(FlagValidator flagValidator) {
            this.values = flagValidator.value();
        }

        @Override
        public boolean isValid(Object value, ConstraintValidatorContext context) {
            // The comparison uses toString and is exact and case-sensitive: an Integer 1 passes
            // for {"1","2"}, while "A" fails for {"a"}. null always passes, so requiring a value
            // needs a separate constraint.
            return value == null || Arrays.asList(values).contains(value.toString());
        }
    }
}
