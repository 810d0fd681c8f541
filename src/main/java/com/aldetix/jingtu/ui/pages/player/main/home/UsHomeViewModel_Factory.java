/*
 * Builds UsHomeViewModel instances for Dagger from five repository providers. The constructor, or
 * the static create, only stores the providers. get takes one value from each provider in this
 * order: GmInfoRepo, EnumRepo, UsStoryRepo, UserInfoRepo, CustomServerRepo. It passes them to
 * newInstance, which calls the view model constructor with the same arguments in the same order.
 * newInstance can also be called directly with repositories already in hand, without any
 * providers.
 */
package com.aldetix.jingtu.ui.pages.player.main.home;

import com.aldetix.jingtu.data.repo.CustomServerRepo;
import com.aldetix.jingtu.data.repo.EnumRepo;
import com.aldetix.jingtu.data.repo.GmInfoRepo;
import com.aldetix.jingtu.data.repo.UserInfoRepo;
import com.aldetix.jingtu.data.repo.us.UsStoryRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UsHomeViewModel_Factory implements Factory<UsHomeViewModel> {
  private final Provider<GmInfoRepo> gmInfoRepoProvider;

  // Supplies the EnumRepo that newInstance passes to the view model as its second argument, named
  // repo.
  private final Provider<EnumRepo> repoProvider;

  private final Provider<UsStoryRepo> usStoryRepoProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  private final Provider<CustomServerRepo> customServerRepoProvider;

  public UsHomeViewModel_Factory(Provider<GmInfoRepo> gmInfoRepoProvider,
      Provider<EnumRepo> repoProvider, Provider<UsStoryRepo> usStoryRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<CustomServerRepo> customServerRepoProvider) {
    this.gmInfoRepoProvider = gmInfoRepoProvider;
    this.repoProvider = repoProvider;
    this.usStoryRepoProvider = usStoryRepoProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.customServerRepoProvider = customServerRepoProvider;
  }

  @Override
  public UsHomeViewModel get() {
    // Each call queries all five providers and builds a separate view model. Whether the
    // repositories are shared between view models depends on what each provider returns.
    return newInstance(gmInfoRepoProvider.get(), repoProvider.get(), usStoryRepoProvider.get(), userInfoRepoProvider.get(), customServerRepoProvider.get());
  }

  public static UsHomeViewModel_Factory create(Provider<GmInfoRepo> gmInfoRepoProvider,
      Provider<EnumRepo> repoProvider, Provider<UsStoryRepo> usStoryRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<CustomServerRepo> customServerRepoProvider) {
    return new UsHomeViewModel_Factory(gmInfoRepoProvider, repoProvider, usStoryRepoProvider, userInfoRepoProvider, customServerRepoProvider);
  }

  public static UsHomeViewModel newInstance(GmInfoRepo gmInfoRepo, EnumRepo repo,
      UsStoryRepo usStoryRepo, UserInfoRepo userInfoRepo, CustomServerRepo customServerRepo) {
    return new UsHomeViewModel(gmInfoRepo, repo, usStoryRepo, userInfoRepo, customServerRepo);
  }
}
