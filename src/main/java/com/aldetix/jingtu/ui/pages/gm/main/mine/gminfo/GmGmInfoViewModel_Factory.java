/*
 * Builds GmGmInfoViewModel instances for Dagger from three Providers, one for each constructor
 * parameter. No dependency is resolved until get is called. create wraps the providers in a
 * factory, get pulls a value from each provider and hands them to newInstance, and newInstance is
 * the plain constructor call that can be used without providers.
 */
package com.aldetix.jingtu.ui.pages.gm.main.mine.gminfo;

import com.aldetix.jingtu.data.repo.GmInfoRepo;
import com.aldetix.jingtu.data.repo.UserInfoRepo;
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmstoryplan.GmStoryListResp2ModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmGmInfoViewModel_Factory implements Factory<GmGmInfoViewModel> {
  private final Provider<UserInfoRepo> userInfoRepoProvider;

  private final Provider<GmInfoRepo> repoProvider;

  private final Provider<GmStoryListResp2ModelMapper> gmStoryMapperProvider;

  public GmGmInfoViewModel_Factory(Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<GmInfoRepo> repoProvider,
      Provider<GmStoryListResp2ModelMapper> gmStoryMapperProvider) {
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.repoProvider = repoProvider;
    this.gmStoryMapperProvider = gmStoryMapperProvider;
  }

  @Override
  public GmGmInfoViewModel get() {
    // Providers are read in constructor-parameter order. Whether each one returns a shared or a
    // new object depends on how that dependency is bound elsewhere.
    return newInstance(userInfoRepoProvider.get(), repoProvider.get(), gmStoryMapperProvider.get());
  }

  public static GmGmInfoViewModel_Factory create(Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<GmInfoRepo> repoProvider,
      Provider<GmStoryListResp2ModelMapper> gmStoryMapperProvider) {
    return new GmGmInfoViewModel_Factory(userInfoRepoProvider, repoProvider, gmStoryMapperProvider);
  }

  public static GmGmInfoViewModel newInstance(UserInfoRepo userInfoRepo, GmInfoRepo repo,
      GmStoryListResp2ModelMapper gmStoryMapper) {
    return new GmGmInfoViewModel(userInfoRepo, repo, gmStoryMapper);
  }
}
