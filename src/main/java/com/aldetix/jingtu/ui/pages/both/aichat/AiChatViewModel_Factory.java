/*
 * Builds AiChatViewModel objects from six dependency providers. The constructor and create() only
 * store the providers. Each get() call queries all six providers and passes the results, in the
 * same order, to newInstance, which calls the view-model constructor. newInstance can be used
 * directly when the dependencies are already at hand. Whether objects are shared across get()
 * calls is decided by the providers, not by this class.
 */
package com.aldetix.jingtu.ui.pages.both.aichat;

import com.aldetix.jingtu.data.repo.AiRepo;
import com.aldetix.jingtu.data.repo.room.ChatRepo;
import com.aldetix.jingtu.data.repo.room.GameUIRepo;
import com.aldetix.jingtu.data.repo.room.SendIMMessageRepo;
import com.aldetix.jingtu.thirdPart.im.core.IMUtil;
import com.aldetix.jingtu.thirdPart.voice.VoiceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AiChatViewModel_Factory implements Factory<AiChatViewModel> {
  private final Provider<ChatRepo> chatRepoProvider;

  private final Provider<SendIMMessageRepo> sendIMRepoProvider;

  private final Provider<IMUtil> imUtilProvider;

  private final Provider<GameUIRepo> gameRepoProvider;

  private final Provider<AiRepo> aiRepoProvider;

  private final Provider<VoiceUtil> voiceUtilProvider;

  /**
   * Keeps the providers without invoking them, so provider errors appear only on a later get().
   */
  public AiChatViewModel_Factory(Provider<ChatRepo> chatRepoProvider,
      Provider<SendIMMessageRepo> sendIMRepoProvider, Provider<IMUtil> imUtilProvider,
      Provider<GameUIRepo> gameRepoProvider, Provider<AiRepo> aiRepoProvider,
      Provider<VoiceUtil> voiceUtilProvider) {
    this.chatRepoProvider = chatRepoProvider;
    this.sendIMRepoProvider = sendIMRepoProvider;
    this.imUtilProvider = imUtilProvider;
    this.gameRepoProvider = gameRepoProvider;
    this.aiRepoProvider = aiRepoProvider;
    this.voiceUtilProvider = voiceUtilProvider;
  }

  @Override
  public AiChatViewModel get() {
    // Queries every provider afresh on each call, in order: chat, send-IM, IM util, game UI, AI
    // repo, voice. All six types differ, so a mismatched argument order would not compile.
    return newInstance(chatRepoProvider.get(), sendIMRepoProvider.get(), imUtilProvider.get(), gameRepoProvider.get(), aiRepoProvider.get(), voiceUtilProvider.get());
  }

  /**
   * Static counterpart of the constructor; each call yields a new factory.
   */
  public static AiChatViewModel_Factory create(Provider<ChatRepo> chatRepoProvider,
      Provider<SendIMMessageRepo> sendIMRepoProvider, Provider<IMUtil> imUtilProvider,
      Provider<GameUIRepo> gameRepoProvider, Provider<AiRepo> aiRepoProvider,
      Provider<VoiceUtil> voiceUtilProvider) {
    return new AiChatViewModel_Factory(chatRepoProvider, sendIMRepoProvider, imUtilProvider, gameRepoProvider, aiRepoProvider, voiceUtilProvider);
  }

  public static AiChatViewModel newInstance(ChatRepo chatRepo, SendIMMessageRepo sendIMRepo,
      IMUtil imUtil, GameUIRepo gameRepo, AiRepo aiRepo, VoiceUtil voiceUtil) {
    return new AiChatViewModel(chatRepo, sendIMRepo, imUtil, gameRepo, aiRepo, voiceUtil);
  }
}
