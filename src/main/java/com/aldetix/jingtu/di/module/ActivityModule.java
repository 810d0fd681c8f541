package com.aldetix.jingtu.di.module;

/**
 * The module of the old ActivityComponent, written from its only user (that component's
 * modules list): it provides nothing.
 */
@dagger.Module
public class ActivityModule {
}
