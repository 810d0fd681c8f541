/*
 * Supplies the ChangeIdentityFailOfficialViewModel key string as a Dagger Factory. get delegates
 * to the static provide, which wraps KeyModule.provide in a null check. create returns a single
 * shared instance, held in a nested class that is initialized on first use.
 */
package com.aldetix.jingtu.ui.pages.player.main.home.identity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChangeIdentityFailOfficialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangeIdentityFailOfficialViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null result, which cannot happen because provide
    // returns a constant literal.
    return Preconditions.checkNotNullFromProvides(ChangeIdentityFailOfficialViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChangeIdentityFailOfficialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeIdentityFailOfficialViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
