/*
 * Dagger factory that builds a new VoiceUtil on each get() from the Application its Provider
 * returns, while newInstance takes the Application directly.
 */
package com.aldetix.jingtu.thirdPart.voice;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoiceUtil_Factory implements Factory<VoiceUtil> {
  private final Provider<Application> contextProvider;

  public VoiceUtil_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VoiceUtil get() {
    return newInstance(contextProvider.get());
  }

  public static VoiceUtil_Factory create(Provider<Application> contextProvider) {
    return new VoiceUtil_Factory(contextProvider);
  }

  public static VoiceUtil newInstance(Application context) {
    return new VoiceUtil(context);
  }
}
