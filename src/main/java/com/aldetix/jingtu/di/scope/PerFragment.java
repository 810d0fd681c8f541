/*
 * Runtime-retained scope annotation, used by FragmentModule and FragmentComponent so that they
 * share one instance per binding.
 */
package com.aldetix.jingtu.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFragment {

}
