/*
 * Dagger factory that builds a GameFunctionMessageWrapper from a CommonUnifiedMessageWrapper
 * supplied by a Provider. get() asks the stored provider for the dependency on every call and
 * passes it to newInstance, so each get() yields a new wrapper. newInstance also lets a caller
 * that already holds the dependency build one without a provider.
 */
package com.aldetix.jingtu.thirdPart.im.wrapper.messagenotice;

import com.aldetix.jingtu.thirdPart.im.wrapper.CommonUnifiedMessageWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameFunctionMessageWrapper_Factory implements Factory<GameFunctionMessageWrapper> {
  private final Provider<CommonUnifiedMessageWrapper> commonWrapperProvider;

  public GameFunctionMessageWrapper_Factory(
      Provider<CommonUnifiedMessageWrapper> commonWrapperProvider) {
    this.commonWrapperProvider = commonWrapperProvider;
  }

  @Override
  public GameFunctionMessageWrapper get() {
    return newInstance(commonWrapperProvider.get());
  }

  public static GameFunctionMessageWrapper_Factory create(
      Provider<CommonUnifiedMessageWrapper> commonWrapperProvider) {
    return new GameFunctionMessageWrapper_Factory(commonWrapperProvider);
  }

  public static GameFunctionMessageWrapper newInstance(CommonUnifiedMessageWrapper commonWrapper) {
    return new GameFunctionMessageWrapper(commonWrapper);
  }
}
