/*
 * Makes BaseMineViewModel objects. get takes a GmStoryRepo from the held Provider and hands it to
 * newInstance, which runs the constructor directly.
 */
package com.aldetix.jingtu.ui.pages.both.mine;

import com.aldetix.jingtu.data.repo.gm.GmStoryRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseMineViewModel_Factory implements Factory<BaseMineViewModel> {
  private final Provider<GmStoryRepo> repoProvider;

  public BaseMineViewModel_Factory(Provider<GmStoryRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public BaseMineViewModel get() {
    // Asks for the repo on each call, so each get yields a separate view model.
    return newInstance(repoProvider.get());
  }

  public static BaseMineViewModel_Factory create(Provider<GmStoryRepo> repoProvider) {
    return new BaseMineViewModel_Factory(repoProvider);
  }

  public static BaseMineViewModel newInstance(GmStoryRepo repo) {
    return new BaseMineViewModel(repo);
  }
}
