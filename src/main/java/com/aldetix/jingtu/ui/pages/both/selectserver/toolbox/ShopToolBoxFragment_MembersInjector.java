/*
 * Assigns a GameInfoLocalStorage taken from its provider to ShopToolBoxFragment's local field.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopToolBoxFragment_MembersInjector implements MembersInjector<ShopToolBoxFragment> {
  private final Provider<GameInfoLocalStorage> localProvider;

  public ShopToolBoxFragment_MembersInjector(Provider<GameInfoLocalStorage> localProvider) {
    this.localProvider = localProvider;
  }

  public static MembersInjector<ShopToolBoxFragment> create(
      Provider<GameInfoLocalStorage> localProvider) {
    return new ShopToolBoxFragment_MembersInjector(localProvider);
  }

  @Override
  public void injectMembers(ShopToolBoxFragment instance) {
    // The provider is asked once per injection, so each fragment receives whatever instance the
    // binding yields at that time.
    injectLocal(instance, localProvider.get());
  }

  /**
   * Writes the field directly, so local cannot be private in the fragment, and no null check is
   * made.
   */
  public static void injectLocal(ShopToolBoxFragment instance, GameInfoLocalStorage local) {
    instance.local = local;
  }
}
