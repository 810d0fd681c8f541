/*
 * Writes the DownloadUtil dependency into the field of an existing AppViewModel after
 * construction. AppViewModel_Factory calls the static helper directly, while injectMembers serves
 * callers that hold only this injector.
 */
package com.aldetix.jingtu.ui.viewmodel.appscope;

import com.aldetix.jingtu.utils.DownloadUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppViewModel_MembersInjector implements MembersInjector<AppViewModel> {
  private final Provider<DownloadUtil> downloadUtilProvider;

  public AppViewModel_MembersInjector(Provider<DownloadUtil> downloadUtilProvider) {
    this.downloadUtilProvider = downloadUtilProvider;
  }

  public static MembersInjector<AppViewModel> create(
      Provider<DownloadUtil> downloadUtilProvider) {
    return new AppViewModel_MembersInjector(downloadUtilProvider);
  }

  @Override
  public void injectMembers(AppViewModel instance) {
    injectDownloadUtil(instance, downloadUtilProvider.get());
  }

  public static void injectDownloadUtil(AppViewModel instance, DownloadUtil downloadUtil) {
    // This is a direct field write, so downloadUtil must stay non-private and visible from this
    // package.
    instance.downloadUtil = downloadUtil;
  }
}
