/*
 * Builds AiStoryViewModel objects for Dagger: create stores the two providers, and each get() call
 * pulls an AiRepo and an EnterRoomRepo from them and hands both to newInstance, which runs the
 * constructor.
 */
package com.aldetix.jingtu.ui.pages.both.aichat.aistory;

import com.aldetix.jingtu.data.repo.AiRepo;
import com.aldetix.jingtu.data.repo.EnterRoomRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AiStoryViewModel_Factory implements Factory<AiStoryViewModel> {
  private final Provider<AiRepo> aiRepoProvider;

  private final Provider<EnterRoomRepo> enterRoomRepoProvider;

  public AiStoryViewModel_Factory(Provider<AiRepo> aiRepoProvider,
      Provider<EnterRoomRepo> enterRoomRepoProvider) {
    this.aiRepoProvider = aiRepoProvider;
    this.enterRoomRepoProvider = enterRoomRepoProvider;
  }

  @Override
  public AiStoryViewModel get() {
    // The providers are queried on every call, so whether repos are shared across ViewModels
    // depends on their own binding scopes, not on this factory.
    return newInstance(aiRepoProvider.get(), enterRoomRepoProvider.get());
  }

  public static AiStoryViewModel_Factory create(Provider<AiRepo> aiRepoProvider,
      Provider<EnterRoomRepo> enterRoomRepoProvider) {
    return new AiStoryViewModel_Factory(aiRepoProvider, enterRoomRepoProvider);
  }

  public static AiStoryViewModel newInstance(AiRepo aiRepo, EnterRoomRepo enterRoomRepo) {
    return new AiStoryViewModel(aiRepo, enterRoomRepo);
  }
}
