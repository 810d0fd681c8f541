/*
 * Hilt entry point used to inject the fields of UpdateAppVewsionConfirmFragment.
 */
package com.aldetix.jingtu.ui.customview.layout;

public interface UpdateAppVewsionConfirmFragment_GeneratedInjector {
  void injectUpdateAppVewsionConfirmFragment(
      UpdateAppVewsionConfirmFragment updateAppVewsionConfirmFragment);
}
