/*
 * Dagger Factory for EmojiMessageWrapper. get() asks the stored Provider for a
 * CommonUnifiedMessageWrapper and hands it to newInstance, which calls the constructor. Nothing is
 * cached here, so every get() builds a fresh EmojiMessageWrapper. Calling create is equivalent to
 * calling the public constructor.
 */
package com.aldetix.jingtu.thirdPart.im.wrapper.text;

import com.aldetix.jingtu.thirdPart.im.wrapper.CommonUnifiedMessageWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmojiMessageWrapper_Factory implements Factory<EmojiMessageWrapper> {
  private final Provider<CommonUnifiedMessageWrapper> commonWrapperProvider;

  public EmojiMessageWrapper_Factory(Provider<CommonUnifiedMessageWrapper> commonWrapperProvider) {
    this.commonWrapperProvider = commonWrapperProvider;
  }

  @Override
  public EmojiMessageWrapper get() {
    return newInstance(commonWrapperProvider.get());
  }

  public static EmojiMessageWrapper_Factory create(
      Provider<CommonUnifiedMessageWrapper> commonWrapperProvider) {
    return new EmojiMessageWrapper_Factory(commonWrapperProvider);
  }

  public static EmojiMessageWrapper newInstance(CommonUnifiedMessageWrapper commonWrapper) {
    return new EmojiMessageWrapper(commonWrapper);
  }
}
