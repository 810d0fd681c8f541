/*
 * Builds BaseGmInfoViewModel objects for Dagger from two providers, a GmInfoRepo and a
 * GmStoryListResp2ModelMapper. get() pulls one value from each and passes them to newInstance,
 * which calls the view model constructor. create() wraps the providers, and newInstance serves
 * callers that already hold both dependencies.
 */
package com.aldetix.jingtu.ui.pages.both.main.gminfo;

import com.aldetix.jingtu.data.repo.GmInfoRepo;
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmstoryplan.GmStoryListResp2ModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseGmInfoViewModel_Factory implements Factory<BaseGmInfoViewModel> {
  private final Provider<GmInfoRepo> repoProvider;

  /**
   * Supplies the mapper that the view model receives as its second constructor argument,
   * gmStoryMapper.
   */
  private final Provider<GmStoryListResp2ModelMapper> gmStoryMapperProvider;

  public BaseGmInfoViewModel_Factory(Provider<GmInfoRepo> repoProvider,
      Provider<GmStoryListResp2ModelMapper> gmStoryMapperProvider) {
    this.repoProvider = repoProvider;
    this.gmStoryMapperProvider = gmStoryMapperProvider;
  }

  @Override
  public BaseGmInfoViewModel get() {
    // Each call resolves both providers again and builds a new view model, in constructor argument
    // order.
    return newInstance(repoProvider.get(), gmStoryMapperProvider.get());
  }

  public static BaseGmInfoViewModel_Factory create(Provider<GmInfoRepo> repoProvider,
      Provider<GmStoryListResp2ModelMapper> gmStoryMapperProvider) {
    return new BaseGmInfoViewModel_Factory(repoProvider, gmStoryMapperProvider);
  }

  public static BaseGmInfoViewModel newInstance(GmInfoRepo repo,
      GmStoryListResp2ModelMapper gmStoryMapper) {
    return new BaseGmInfoViewModel(repo, gmStoryMapper);
  }
}
