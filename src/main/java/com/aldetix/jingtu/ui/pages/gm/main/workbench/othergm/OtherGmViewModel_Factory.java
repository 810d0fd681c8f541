/*
 * Builds OtherGmViewModel objects for Dagger from an OtherGmRepo provider. get asks the provider
 * for a repo on each call and passes it to newInstance, which runs the view model constructor.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.othergm;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherGmViewModel_Factory implements Factory<OtherGmViewModel> {
  private final Provider<OtherGmRepo> repoProvider;

  public OtherGmViewModel_Factory(Provider<OtherGmRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public OtherGmViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static OtherGmViewModel_Factory create(Provider<OtherGmRepo> repoProvider) {
    return new OtherGmViewModel_Factory(repoProvider);
  }

  public static OtherGmViewModel newInstance(OtherGmRepo repo) {
    return new OtherGmViewModel(repo);
  }
}
