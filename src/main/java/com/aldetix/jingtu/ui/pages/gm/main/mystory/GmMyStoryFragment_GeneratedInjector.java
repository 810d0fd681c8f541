/*
 * Declares the one method Hilt calls to inject a GmMyStoryFragment's fields.
 */
package com.aldetix.jingtu.ui.pages.gm.main.mystory;

public interface GmMyStoryFragment_GeneratedInjector {
  void injectGmMyStoryFragment(GmMyStoryFragment gmMyStoryFragment);
}
