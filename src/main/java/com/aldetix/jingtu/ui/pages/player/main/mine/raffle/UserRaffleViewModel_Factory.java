/*
 * Builds UserRaffleViewModel objects for Dagger from four providers: the pay repository, the user
 * info repository, the ItemInfo2ModelMapper and the rule repository. get() resolves all four on
 * each call and forwards them to newInstance, which calls the constructor. create only stores the
 * providers, so nothing is resolved at setup.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.raffle;

import com.aldetix.jingtu.data.mapper.both.room.ItemInfo2ModelMapper;
import com.aldetix.jingtu.data.repo.PayRepo;
import com.aldetix.jingtu.data.repo.RuleRepo;
import com.aldetix.jingtu.data.repo.UserInfoRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRaffleViewModel_Factory implements Factory<UserRaffleViewModel> {
  private final Provider<PayRepo> payRepoProvider;

  private final Provider<UserInfoRepo> userInfoRepoProvider;

  private final Provider<ItemInfo2ModelMapper> itemInfo2ModelMapperProvider;

  private final Provider<RuleRepo> ruleRepoProvider;

  public UserRaffleViewModel_Factory(Provider<PayRepo> payRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<ItemInfo2ModelMapper> itemInfo2ModelMapperProvider,
      Provider<RuleRepo> ruleRepoProvider) {
    this.payRepoProvider = payRepoProvider;
    this.userInfoRepoProvider = userInfoRepoProvider;
    this.itemInfo2ModelMapperProvider = itemInfo2ModelMapperProvider;
    this.ruleRepoProvider = ruleRepoProvider;
  }

  @Override
  public UserRaffleViewModel get() {
    // Providers are read in constructor-parameter order and passed by position. Reordering the
    // constructor's parameters therefore needs matching edits here, in create and in newInstance.
    // The four types are distinct, so a mismatch fails to compile rather than silently swapping
    // arguments.
    return newInstance(payRepoProvider.get(), userInfoRepoProvider.get(), itemInfo2ModelMapperProvider.get(), ruleRepoProvider.get());
  }

  public static UserRaffleViewModel_Factory create(Provider<PayRepo> payRepoProvider,
      Provider<UserInfoRepo> userInfoRepoProvider,
      Provider<ItemInfo2ModelMapper> itemInfo2ModelMapperProvider,
      Provider<RuleRepo> ruleRepoProvider) {
    return new UserRaffleViewModel_Factory(payRepoProvider, userInfoRepoProvider, itemInfo2ModelMapperProvider, ruleRepoProvider);
  }

  public static UserRaffleViewModel newInstance(PayRepo PayRepo, UserInfoRepo userInfoRepo,
      ItemInfo2ModelMapper itemInfo2ModelMapper, RuleRepo ruleRepo) {
    return new UserRaffleViewModel(PayRepo, userInfoRepo, itemInfo2ModelMapper, ruleRepo);
  }
}
