/*
 * Declares the fragment-level Dagger component, which builds on ApplicationComponent bindings plus
 * FragmentModule and exposes no members.
 */
package com.aldetix.jingtu.di.component;

import com.aldetix.jingtu.di.module.FragmentModule;
import com.aldetix.jingtu.di.scope.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

}
