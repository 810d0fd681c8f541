/*
 * Builds OfficialStoryExhibitionViewModel instances from three repository providers. The
 * constructor and the static create only store the providers. get takes one value from each
 * provider, in the order GmInfoRepo, EnumRepo, UsStoryRepo, and passes them to newInstance.
 * newInstance forwards them to the view model constructor in that same order. Callers holding
 * ready repositories can use newInstance directly.
 */
package com.aldetix.jingtu.ui.pages.player.main.home.officialstory;

import com.aldetix.jingtu.data.repo.EnumRepo;
import com.aldetix.jingtu.data.repo.GmInfoRepo;
import com.aldetix.jingtu.data.repo.us.UsStoryRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OfficialStoryExhibitionViewModel_Factory implements Factory<OfficialStoryExhibitionViewModel> {
  private final Provider<GmInfoRepo> gmInfoRepoProvider;

  private final Provider<EnumRepo> repoProvider;

  private final Provider<UsStoryRepo> usStoryRepoProvider;

  public OfficialStoryExhibitionViewModel_Factory(Provider<GmInfoRepo> gmInfoRepoProvider,
      Provider<EnumRepo> repoProvider, Provider<UsStoryRepo> usStoryRepoProvider) {
    this.gmInfoRepoProvider = gmInfoRepoProvider;
    this.repoProvider = repoProvider;
    this.usStoryRepoProvider = usStoryRepoProvider;
  }

  @Override
  public OfficialStoryExhibitionViewModel get() {
    // Each call queries every provider again and creates a new view model. Whether the
    // repositories are shared between view models depends on each provider.
    return newInstance(gmInfoRepoProvider.get(), repoProvider.get(), usStoryRepoProvider.get());
  }

  public static OfficialStoryExhibitionViewModel_Factory create(
      Provider<GmInfoRepo> gmInfoRepoProvider, Provider<EnumRepo> repoProvider,
      Provider<UsStoryRepo> usStoryRepoProvider) {
    return new OfficialStoryExhibitionViewModel_Factory(gmInfoRepoProvider, repoProvider, usStoryRepoProvider);
  }

  public static OfficialStoryExhibitionViewModel newInstance(GmInfoRepo gmInfoRepo,
      EnumRepo repo, UsStoryRepo usStoryRepo) {
    return new OfficialStoryExhibitionViewModel(gmInfoRepo, repo, usStoryRepo);
  }
}
