/*
 * Fills the local field of a GmWorkBenchFragment with a GameInfoLocalStorage. injectMembers takes
 * one value from the provider and passes it to the static injectLocal, which assigns the field
 * directly.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GmWorkBenchFragment_MembersInjector implements MembersInjector<GmWorkBenchFragment> {
  private final Provider<GameInfoLocalStorage> localProvider;

  public GmWorkBenchFragment_MembersInjector(Provider<GameInfoLocalStorage> localProvider) {
    this.localProvider = localProvider;
  }

  public static MembersInjector<GmWorkBenchFragment> create(
      Provider<GameInfoLocalStorage> localProvider) {
    return new GmWorkBenchFragment_MembersInjector(localProvider);
  }

  @Override
  public void injectMembers(GmWorkBenchFragment instance) {
    injectLocal(instance, localProvider.get());
  }

  public static void injectLocal(GmWorkBenchFragment instance, GameInfoLocalStorage local) {
    // Writing the field directly needs local to be non-private and visible from this package.
    instance.local = local;
  }
}
