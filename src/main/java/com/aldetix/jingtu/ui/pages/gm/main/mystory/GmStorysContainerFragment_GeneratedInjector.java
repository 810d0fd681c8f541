/*
 * Declares the one method Hilt calls to inject a GmStorysContainerFragment's fields.
 */
package com.aldetix.jingtu.ui.pages.gm.main.mystory;

public interface GmStorysContainerFragment_GeneratedInjector {
  void injectGmStorysContainerFragment(GmStorysContainerFragment gmStorysContainerFragment);
}
