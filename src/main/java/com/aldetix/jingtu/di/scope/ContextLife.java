/*
 * Qualifier that separates Context bindings by a string label, which defaults to "Activity" and is
 * kept at runtime.
 */
package com.aldetix.jingtu.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ContextLife {
    String value() default "Activity";
}
