/*
 * Builds GmTestHomePageViewModel instances for Dagger from two use cases, a search use case and a
 * forced search use case. The constructor keeps a provider for each. get() reads both providers
 * and passes their values to newInstance, which calls the view model's constructor. create() is
 * the static entry point that wraps the two providers in a new factory.
 */
package com.aldetix.jingtu.ui.pages.player.gmtest.mainpage;

import com.aldetix.jingtu.usecase.SearchGmTestQuestionForceUseCase;
import com.aldetix.jingtu.usecase.SearchGmTestQuestionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmTestHomePageViewModel_Factory implements Factory<GmTestHomePageViewModel> {
  private final Provider<SearchGmTestQuestionUseCase> searchGmTestQuestionUseCaseProvider;

  private final Provider<SearchGmTestQuestionForceUseCase> searchGmTestQuestionForceUseCaseProvider;

  public GmTestHomePageViewModel_Factory(
      Provider<SearchGmTestQuestionUseCase> searchGmTestQuestionUseCaseProvider,
      Provider<SearchGmTestQuestionForceUseCase> searchGmTestQuestionForceUseCaseProvider) {
    this.searchGmTestQuestionUseCaseProvider = searchGmTestQuestionUseCaseProvider;
    this.searchGmTestQuestionForceUseCaseProvider = searchGmTestQuestionForceUseCaseProvider;
  }

  @Override
  public GmTestHomePageViewModel get() {
    // The providers are read in order, plain search first and forced search second. A fresh view
    // model is built on every call.
    return newInstance(searchGmTestQuestionUseCaseProvider.get(), searchGmTestQuestionForceUseCaseProvider.get());
  }

  public static GmTestHomePageViewModel_Factory create(
      Provider<SearchGmTestQuestionUseCase> searchGmTestQuestionUseCaseProvider,
      Provider<SearchGmTestQuestionForceUseCase> searchGmTestQuestionForceUseCaseProvider) {
    return new GmTestHomePageViewModel_Factory(searchGmTestQuestionUseCaseProvider, searchGmTestQuestionForceUseCaseProvider);
  }

  public static GmTestHomePageViewModel newInstance(
      SearchGmTestQuestionUseCase searchGmTestQuestionUseCase,
      SearchGmTestQuestionForceUseCase searchGmTestQuestionForceUseCase) {
    return new GmTestHomePageViewModel(searchGmTestQuestionUseCase, searchGmTestQuestionForceUseCase);
  }
}
