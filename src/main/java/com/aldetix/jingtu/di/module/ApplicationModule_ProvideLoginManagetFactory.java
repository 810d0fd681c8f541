/*
 * Supplies a LoginManager to Dagger. It pulls a Context from the held provider and passes it to
 * ApplicationModule.provideLoginManaget. The static proxy makes the same module call with a
 * Context supplied directly. Both paths throw if the module returns null.
 */
package com.aldetix.jingtu.di.module;

import android.content.Context;

import com.aldetix.jingtu.data.bean.LoginManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLoginManagetFactory implements Factory<LoginManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideLoginManagetFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call asks the provider for a Context and invokes the module again, because this class
   * keeps no instance of its own.
   */
  @Override
  public LoginManager get() {
    return Preconditions.checkNotNull(
        module.provideLoginManaget(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideLoginManagetFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideLoginManagetFactory(module, contextProvider);
  }

  /**
   * Skips the provider for callers that already hold a Context, but keeps the same null check as
   * get().
   */
  public static LoginManager proxyProvideLoginManaget(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideLoginManaget(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
