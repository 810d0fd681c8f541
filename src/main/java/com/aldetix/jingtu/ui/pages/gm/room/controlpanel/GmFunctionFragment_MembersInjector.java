/*
 * Sets GmFunctionFragment's local field from a GameInfoLocalStorage provider after the fragment is
 * created. injectMembers resolves the provider, then hands off to the static injectLocal, which
 * does the actual write.
 */
package com.aldetix.jingtu.ui.pages.gm.room.controlpanel;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GmFunctionFragment_MembersInjector implements MembersInjector<GmFunctionFragment> {
  private final Provider<GameInfoLocalStorage> localProvider;

  public GmFunctionFragment_MembersInjector(Provider<GameInfoLocalStorage> localProvider) {
    // Kept unresolved, so storage is looked up only when a fragment is injected.
    this.localProvider = localProvider;
  }

  public static MembersInjector<GmFunctionFragment> create(
      Provider<GameInfoLocalStorage> localProvider) {
    return new GmFunctionFragment_MembersInjector(localProvider);
  }

  @Override
  public void injectMembers(GmFunctionFragment instance) {
    // The provider is asked once per injected fragment.
    injectLocal(instance, localProvider.get());
  }

  public static void injectLocal(GmFunctionFragment instance, GameInfoLocalStorage local) {
    // Direct field write, so local cannot be private in GmFunctionFragment, and any earlier value
    // is overwritten.
    instance.local = local;
  }
}
