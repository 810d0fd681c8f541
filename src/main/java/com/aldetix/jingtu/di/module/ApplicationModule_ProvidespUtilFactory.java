/*
 * Supplies an SpUtil to Dagger. It passes a Context taken from the held provider into
 * ApplicationModule.providespUtil. The static proxy does the same with a Context given directly. A
 * null from the module is rejected with an exception in both paths.
 */
package com.aldetix.jingtu.di.module;

import android.content.Context;

import com.aldetix.jingtu.utils.SpUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidespUtilFactory implements Factory<SpUtil> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidespUtilFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The provider and the module are both consulted afresh on each call, because no result is
   * stored in this class.
   */
  @Override
  public SpUtil get() {
    return Preconditions.checkNotNull(
        module.providespUtil(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvidespUtilFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidespUtilFactory(module, contextProvider);
  }

  /**
   * Performs the same module call and null check as get(), for callers passing a Context directly.
   */
  public static SpUtil proxyProvidespUtil(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.providespUtil(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
