/*
 * Builds CallBoardViewModel instances from a single EnumRepo. get takes the repo from the stored
 * provider and hands it to newInstance, which calls the constructor. create is a static
 * alternative to the constructor.
 */
package com.aldetix.jingtu.ui.pages.both.main.callboard;

import com.aldetix.jingtu.data.repo.EnumRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallBoardViewModel_Factory implements Factory<CallBoardViewModel> {
  private final Provider<EnumRepo> repoProvider;

  public CallBoardViewModel_Factory(Provider<EnumRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CallBoardViewModel get() {
    // A new view model is made on every call, and the provider is asked again each time.
    return newInstance(repoProvider.get());
  }

  public static CallBoardViewModel_Factory create(Provider<EnumRepo> repoProvider) {
    return new CallBoardViewModel_Factory(repoProvider);
  }

  public static CallBoardViewModel newInstance(EnumRepo repo) {
    return new CallBoardViewModel(repo);
  }
}
