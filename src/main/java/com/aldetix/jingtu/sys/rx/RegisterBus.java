/*
 * Marker annotation kept at runtime and allowed only on methods, so reflection can find the
 * methods it tags.
 */
package com.aldetix.jingtu.sys.rx;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RegisterBus {
}
