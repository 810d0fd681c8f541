/*
 * Builds RoomChatViewModel objects from nine dependency providers. The constructor, or create(),
 * only stores the providers and calls none of them. Each get() call asks every provider for a
 * value in a fixed order and hands the nine results to newInstance, which calls the view-model
 * constructor. A caller that already holds the dependencies can call newInstance directly and skip
 * the providers. Whether two get() calls share a repository or utility object depends only on what
 * each Provider returns, not on this class.
 */
package com.aldetix.jingtu.ui.pages.both;

import com.aldetix.jingtu.data.repo.room.ChatRepo;
import com.aldetix.jingtu.data.repo.room.GameUIRepo;
import com.aldetix.jingtu.data.repo.room.NoteRepo;
import com.aldetix.jingtu.data.repo.room.RoleItemRepo;
import com.aldetix.jingtu.data.repo.room.SendIMMessageRepo;
import com.aldetix.jingtu.thirdPart.im.core.IMRepo;
import com.aldetix.jingtu.thirdPart.im.core.IMUtil;
import com.aldetix.jingtu.thirdPart.voice.VoiceUtil;
import com.aldetix.jingtu.ui.pages.both.data.DataRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomChatViewModel_Factory implements Factory<RoomChatViewModel> {
  private final Provider<RoleItemRepo> itemRepoProvider;

  private final Provider<NoteRepo> noteRepoProvider;

  private final Provider<ChatRepo> chatRepoProvider;

  private final Provider<SendIMMessageRepo> sendIMRepoProvider;

  private final Provider<IMUtil> imUtilProvider;

  private final Provider<GameUIRepo> gameRepoProvider;

  private final Provider<IMRepo> imRepoProvider;

  private final Provider<DataRepo> dataRepoProvider;

  private final Provider<VoiceUtil> voiceUtilProvider;

  /**
   * The providers are kept as given and not invoked here, so any failure inside a provider shows
   * up only when get() is later called.
   */
  public RoomChatViewModel_Factory(Provider<RoleItemRepo> itemRepoProvider,
      Provider<NoteRepo> noteRepoProvider, Provider<ChatRepo> chatRepoProvider,
      Provider<SendIMMessageRepo> sendIMRepoProvider, Provider<IMUtil> imUtilProvider,
      Provider<GameUIRepo> gameRepoProvider, Provider<IMRepo> imRepoProvider,
      Provider<DataRepo> dataRepoProvider, Provider<VoiceUtil> voiceUtilProvider) {
    this.itemRepoProvider = itemRepoProvider;
    this.noteRepoProvider = noteRepoProvider;
    this.chatRepoProvider = chatRepoProvider;
    this.sendIMRepoProvider = sendIMRepoProvider;
    this.imUtilProvider = imUtilProvider;
    this.gameRepoProvider = gameRepoProvider;
    this.imRepoProvider = imRepoProvider;
    this.dataRepoProvider = dataRepoProvider;
    this.voiceUtilProvider = voiceUtilProvider;
  }

  @Override
  public RoomChatViewModel get() {
    // Each of the nine providers is queried on every call, in parameter order from
    // itemRepoProvider to voiceUtilProvider. Because all nine parameter types differ, swapping two
    // arguments here or in newInstance would not compile.
    return newInstance(itemRepoProvider.get(), noteRepoProvider.get(), chatRepoProvider.get(), sendIMRepoProvider.get(), imUtilProvider.get(), gameRepoProvider.get(), imRepoProvider.get(), dataRepoProvider.get(), voiceUtilProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same argument order; each call returns a new
   * factory object.
   */
  public static RoomChatViewModel_Factory create(Provider<RoleItemRepo> itemRepoProvider,
      Provider<NoteRepo> noteRepoProvider, Provider<ChatRepo> chatRepoProvider,
      Provider<SendIMMessageRepo> sendIMRepoProvider, Provider<IMUtil> imUtilProvider,
      Provider<GameUIRepo> gameRepoProvider, Provider<IMRepo> imRepoProvider,
      Provider<DataRepo> dataRepoProvider, Provider<VoiceUtil> voiceUtilProvider) {
    return new RoomChatViewModel_Factory(itemRepoProvider, noteRepoProvider, chatRepoProvider, sendIMRepoProvider, imUtilProvider, gameRepoProvider, imRepoProvider, dataRepoProvider, voiceUtilProvider);
  }

  /**
   * Builds the view model directly from already-resolved dependencies, without touching any
   * provider.
   */
  public static RoomChatViewModel newInstance(RoleItemRepo itemRepo, NoteRepo noteRepo,
      ChatRepo chatRepo, SendIMMessageRepo sendIMRepo, IMUtil imUtil, GameUIRepo gameRepo,
      IMRepo imRepo, DataRepo dataRepo, VoiceUtil voiceUtil) {
    return new RoomChatViewModel(itemRepo, noteRepo, chatRepo, sendIMRepo, imUtil, gameRepo, imRepo, dataRepo, voiceUtil);
  }
}
