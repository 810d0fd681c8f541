/*
 * Method-only annotation holding a long interval, retained at runtime so it can be read
 * reflectively while the app runs.
 */
package com.aldetix.jingtu.di.scope;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SingleClick {
    //点击间隔，默认1秒
    long value() default 1000;
}
