/*
 * Copies a GameInfoLocalStorage into a UsDiceFragment's local field. The value is taken from a
 * Provider on each injectMembers call, and the static injectLocal sets the field with an instance
 * the caller already holds.
 */
package com.aldetix.jingtu.ui.pages.player.room.dice;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsDiceFragment_MembersInjector implements MembersInjector<UsDiceFragment> {
  private final Provider<GameInfoLocalStorage> localProvider;

  public UsDiceFragment_MembersInjector(Provider<GameInfoLocalStorage> localProvider) {
    this.localProvider = localProvider;
  }

  public static MembersInjector<UsDiceFragment> create(
      Provider<GameInfoLocalStorage> localProvider) {
    return new UsDiceFragment_MembersInjector(localProvider);
  }

  @Override
  public void injectMembers(UsDiceFragment instance) {
    // A fresh get() runs on every call, so the binding's scope decides whether fragments share one
    // storage object.
    injectLocal(instance, localProvider.get());
  }

  public static void injectLocal(UsDiceFragment instance, GameInfoLocalStorage local) {
    // The field is written from outside the fragment's class, so it cannot be private.
    instance.local = local;
  }
}
