/*
 * Sets the voiceUtil and local fields of a GameTopAvatarFragment that already exists. The two
 * providers are kept from construction. Each injectMembers call takes one value from each
 * provider, voiceUtil first, and passes it to the static setter of the same name. The setters
 * write non-private fields directly, so callers that already hold the values can also use them
 * without a provider.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;
import com.aldetix.jingtu.thirdPart.voice.VoiceUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameTopAvatarFragment_MembersInjector implements MembersInjector<GameTopAvatarFragment> {
  private final Provider<VoiceUtil> voiceUtilProvider;

  private final Provider<GameInfoLocalStorage> localProvider;

  public GameTopAvatarFragment_MembersInjector(Provider<VoiceUtil> voiceUtilProvider,
      Provider<GameInfoLocalStorage> localProvider) {
    this.voiceUtilProvider = voiceUtilProvider;
    this.localProvider = localProvider;
  }

  public static MembersInjector<GameTopAvatarFragment> create(Provider<VoiceUtil> voiceUtilProvider,
      Provider<GameInfoLocalStorage> localProvider) {
    return new GameTopAvatarFragment_MembersInjector(voiceUtilProvider, localProvider);
  }

  @Override
  public void injectMembers(GameTopAvatarFragment instance) {
    injectVoiceUtil(instance, voiceUtilProvider.get());
    injectLocal(instance, localProvider.get());
  }

  public static void injectVoiceUtil(GameTopAvatarFragment instance, VoiceUtil voiceUtil) {
    instance.voiceUtil = voiceUtil;
  }

  public static void injectLocal(GameTopAvatarFragment instance, GameInfoLocalStorage local) {
    instance.local = local;
  }
}
