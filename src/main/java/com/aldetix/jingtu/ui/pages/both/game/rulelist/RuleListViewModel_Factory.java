/*
 * Builds RuleListViewModel objects for Dagger from a RoomInfoRepo. The get method takes the repo
 * from its provider and passes it to the static newInstance, which calls the constructor. Code
 * that already holds a repo can call newInstance itself.
 */
package com.aldetix.jingtu.ui.pages.both.game.rulelist;

import com.aldetix.jingtu.data.repo.room.RoomInfoRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RuleListViewModel_Factory implements Factory<RuleListViewModel> {
  private final Provider<RoomInfoRepo> repoProvider;

  public RuleListViewModel_Factory(Provider<RoomInfoRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public RuleListViewModel get() {
    // The provider is asked again on every call, and each call makes a new view model.
    return newInstance(repoProvider.get());
  }

  public static RuleListViewModel_Factory create(Provider<RoomInfoRepo> repoProvider) {
    return new RuleListViewModel_Factory(repoProvider);
  }

  public static RuleListViewModel newInstance(RoomInfoRepo repo) {
    return new RuleListViewModel(repo);
  }
}
