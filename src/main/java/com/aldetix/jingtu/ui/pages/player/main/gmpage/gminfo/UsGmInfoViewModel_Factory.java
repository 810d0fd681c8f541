/*
 * Builds UsGmInfoViewModel instances for Dagger from a UserInfoRepo, a GmInfoRepo and a
 * GmStoryListResp2ModelMapper. The factory holds a Provider for each dependency. get() resolves
 * all three at call time and hands them to the constructor, so each call yields a new view model.
 * The mapper comes from the gm workbench package, so this view model shares it with that page.
 */
package com.aldetix.jingtu.ui.pages.player.main.gmpage.gminfo;

import com.aldetix.jingtu.data.repo.GmInfoRepo;
import com.aldetix.jingtu.data.repo.UserInfoRepo;
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmstoryplan.GmStoryListResp2ModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsGmInfoViewModel_Factory implements Factory<UsGmInfoViewModel> {
  private final Provider<UserInfoRepo> userInfoRepoProvider;

  /**
   * This field is named repoProvider, but it supplies the GmInfoRepo.
   */
  private final Provider<GmInfoRepo> repoProvider;

  private final Provider<GmStoryListResp2ModelMapper> gmStoryMapperProvider;

  public UsGmInfoViewModel_Factory(Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<GmInfoRepo> repoProvider,
      Provider<GmStoryListResp2ModelMapper> gmStoryMapperProvider) {
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.repoProvider = repoProvider;
    this.gmStoryMapperProvider = gmStoryMapperProvider;
  }

  @Override
  public UsGmInfoViewModel get() {
    // The argument order must follow the constructor: user info repo, then gm info repo, then
    // mapper.
    return newInstance(userInfoRepoProvider.get(), repoProvider.get(), gmStoryMapperProvider.get());
  }

  public static UsGmInfoViewModel_Factory create(Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<GmInfoRepo> repoProvider, Provider<GmStoryListResp2ModelMapper> gmStoryMapperProvider) {
    // create() only wraps the providers; no dependency is resolved until get().
    return new UsGmInfoViewModel_Factory(userInfoRepoProvider, repoProvider, gmStoryMapperProvider);
  }

  /**
   * Static so that callers already holding the three dependencies can build the view model without
   * providers.
   */
  public static UsGmInfoViewModel newInstance(UserInfoRepo userInfoRepo, GmInfoRepo repo,
      GmStoryListResp2ModelMapper gmStoryMapper) {
    return new UsGmInfoViewModel(userInfoRepo, repo, gmStoryMapper);
  }
}
