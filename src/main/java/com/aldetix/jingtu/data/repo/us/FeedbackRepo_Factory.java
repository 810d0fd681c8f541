/*
 * Builds FeedbackRepo instances for Dagger from three providers: an API service, a game-info local
 * store and a feedback-games mapper. Each get() call draws one value from every provider and
 * passes them to newInstance, which calls the repo constructor with the arguments in the order
 * api, local, mapper.
 */
package com.aldetix.jingtu.data.repo.us;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.data.mapper.both.room.ToFeedbackGamesResp2ModelMapper;
import com.aldetix.jingtu.network.services.TrpgApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackRepo_Factory implements Factory<FeedbackRepo> {
  private final Provider<TrpgApi> apiProvider;

  private final Provider<GameInfoLocalStorage> localProvider;

  private final Provider<ToFeedbackGamesResp2ModelMapper> toFeedbackGameMapperProvider;

  public FeedbackRepo_Factory(Provider<TrpgApi> apiProvider,
      Provider<GameInfoLocalStorage> localProvider,
      Provider<ToFeedbackGamesResp2ModelMapper> toFeedbackGameMapperProvider) {
    this.apiProvider = apiProvider;
    this.localProvider = localProvider;
    this.toFeedbackGameMapperProvider = toFeedbackGameMapperProvider;
  }

  @Override
  public FeedbackRepo get() {
    // Every provider is queried on each call, so whether repos share their dependencies depends on
    // how each Provider is bound.
    return newInstance(apiProvider.get(), localProvider.get(), toFeedbackGameMapperProvider.get());
  }

  public static FeedbackRepo_Factory create(Provider<TrpgApi> apiProvider,
      Provider<GameInfoLocalStorage> localProvider,
      Provider<ToFeedbackGamesResp2ModelMapper> toFeedbackGameMapperProvider) {
    return new FeedbackRepo_Factory(apiProvider, localProvider, toFeedbackGameMapperProvider);
  }

  /**
   * Builds a repo straight from ready values, skipping the providers.
   */
  public static FeedbackRepo newInstance(TrpgApi api, GameInfoLocalStorage local,
      ToFeedbackGamesResp2ModelMapper toFeedbackGameMapper) {
    return new FeedbackRepo(api, local, toFeedbackGameMapper);
  }
}
