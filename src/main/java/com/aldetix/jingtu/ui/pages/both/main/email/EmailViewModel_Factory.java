/*
 * Builds EmailViewModel objects for Dagger. The constructor keeps three providers, and get() pulls
 * one value from each and passes them to newInstance, which calls the view model constructor. The
 * static create() wraps the providers in a new factory, and newInstance can be called directly
 * when the three dependencies are already at hand.
 */
package com.aldetix.jingtu.ui.pages.both.main.email;

import com.aldetix.jingtu.data.mapper.both.room.ItemInfo2ModelMapper;
import com.aldetix.jingtu.data.repo.EmailRepo;
import com.aldetix.jingtu.data.repo.EnumRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailViewModel_Factory implements Factory<EmailViewModel> {
  /**
   * Supplies the EnumRepo that becomes the view model's first constructor argument, named roleRepo
   * there.
   */
  private final Provider<EnumRepo> roleRepoProvider;

  private final Provider<EmailRepo> repoProvider;

  private final Provider<ItemInfo2ModelMapper> itemInfo2ModelMapperProvider;

  public EmailViewModel_Factory(Provider<EnumRepo> roleRepoProvider,
      Provider<EmailRepo> repoProvider,
      Provider<ItemInfo2ModelMapper> itemInfo2ModelMapperProvider) {
    this.roleRepoProvider = roleRepoProvider;
    this.repoProvider = repoProvider;
    this.itemInfo2ModelMapperProvider = itemInfo2ModelMapperProvider;
  }

  @Override
  public EmailViewModel get() {
    // The providers are asked again on every call, and newInstance always uses new, so each get()
    // returns a distinct EmailViewModel; the argument order must match the constructor.
    return newInstance(roleRepoProvider.get(), repoProvider.get(), itemInfo2ModelMapperProvider.get());
  }

  public static EmailViewModel_Factory create(Provider<EnumRepo> roleRepoProvider,
      Provider<EmailRepo> repoProvider,
      Provider<ItemInfo2ModelMapper> itemInfo2ModelMapperProvider) {
    return new EmailViewModel_Factory(roleRepoProvider, repoProvider, itemInfo2ModelMapperProvider);
  }

  /**
   * Builds the view model without providers, passing the arguments straight to the constructor in
   * the same order.
   */
  public static EmailViewModel newInstance(EnumRepo roleRepo, EmailRepo repo,
      ItemInfo2ModelMapper itemInfo2ModelMapper) {
    return new EmailViewModel(roleRepo, repo, itemInfo2ModelMapper);
  }
}
