/*
 * Declares the activity-level Dagger component, which builds on ApplicationComponent bindings plus
 * ActivityModule and exposes no members.
 */
package com.aldetix.jingtu.di.component;

import com.aldetix.jingtu.di.module.ActivityModule;
import com.aldetix.jingtu.di.scope.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

}
