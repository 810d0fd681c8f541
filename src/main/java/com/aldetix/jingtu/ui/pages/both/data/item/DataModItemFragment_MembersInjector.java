/*
 * Fills the local field of a DataModItemFragment with a GameInfoLocalStorage taken from a
 * Provider. injectMembers asks the provider on each call and hands the value to the static
 * injectLocal, which can also be called on its own.
 */
package com.aldetix.jingtu.ui.pages.both.data.item;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataModItemFragment_MembersInjector implements MembersInjector<DataModItemFragment> {
  private final Provider<GameInfoLocalStorage> localProvider;

  public DataModItemFragment_MembersInjector(Provider<GameInfoLocalStorage> localProvider) {
    this.localProvider = localProvider;
  }

  public static MembersInjector<DataModItemFragment> create(
      Provider<GameInfoLocalStorage> localProvider) {
    return new DataModItemFragment_MembersInjector(localProvider);
  }

  @Override
  public void injectMembers(DataModItemFragment instance) {
    injectLocal(instance, localProvider.get());
  }

  public static void injectLocal(DataModItemFragment instance, GameInfoLocalStorage local) {
    // This is a plain field write with no check, so the fragment keeps whatever is passed, null
    // included.
    instance.local = local;
  }
}
