/*
 * Builds GmScanPfcViewModel instances for Dagger: the constructor keeps a GmGameRepo provider, and
 * get() reads it and passes the repo to newInstance, which runs the view model's constructor.
 */
package com.aldetix.jingtu.ui.pages.gm.room.scan;

import com.aldetix.jingtu.data.repo.room.GmGameRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GmScanPfcViewModel_Factory implements Factory<GmScanPfcViewModel> {
  private final Provider<GmGameRepo> repoProvider;

  public GmScanPfcViewModel_Factory(Provider<GmGameRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GmScanPfcViewModel get() {
    // Nothing is cached here, so every get() call builds a new view model.
    return newInstance(repoProvider.get());
  }

  public static GmScanPfcViewModel_Factory create(Provider<GmGameRepo> repoProvider) {
    return new GmScanPfcViewModel_Factory(repoProvider);
  }

  public static GmScanPfcViewModel newInstance(GmGameRepo repo) {
    return new GmScanPfcViewModel(repo);
  }
}
