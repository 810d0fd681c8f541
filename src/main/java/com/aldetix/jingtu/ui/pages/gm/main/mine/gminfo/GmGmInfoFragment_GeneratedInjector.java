/*
 * Declares the one method Hilt calls to inject a GmGmInfoFragment's fields.
 */
package com.aldetix.jingtu.ui.pages.gm.main.mine.gminfo;

public interface GmGmInfoFragment_GeneratedInjector {
  void injectGmGmInfoFragment(GmGmInfoFragment gmGmInfoFragment);
}
