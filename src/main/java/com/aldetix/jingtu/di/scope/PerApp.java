/*
 * Runtime-retained scope annotation for bindings meant to hold one instance per component that
 * uses it.
 */
package com.aldetix.jingtu.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface PerApp {
}
