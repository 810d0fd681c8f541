/*
 * Injects a GameInfoLocalStorage into CustomServerItemFragment's local field. The value comes from
 * a provider each time injectMembers runs.
 */
package com.aldetix.jingtu.ui.pages.both.customserver.serveritem;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomServerItemFragment_MembersInjector implements MembersInjector<CustomServerItemFragment> {
  private final Provider<GameInfoLocalStorage> localProvider;

  public CustomServerItemFragment_MembersInjector(
      Provider<GameInfoLocalStorage> localProvider) {
    this.localProvider = localProvider;
  }

  public static MembersInjector<CustomServerItemFragment> create(
      Provider<GameInfoLocalStorage> localProvider) {
    return new CustomServerItemFragment_MembersInjector(localProvider);
  }

  @Override
  public void injectMembers(CustomServerItemFragment instance) {
    // Queries the provider on every injection, so a fragment that is injected twice receives
    // whatever the provider returns at that moment.
    injectLocal(instance, localProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter, so local must stay non-private and
   * reachable from this package.
   */
  public static void injectLocal(CustomServerItemFragment instance, GameInfoLocalStorage local) {
    instance.local = local;
  }
}
