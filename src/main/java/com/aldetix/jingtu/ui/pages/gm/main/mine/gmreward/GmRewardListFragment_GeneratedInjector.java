/*
 * Declares the one method Hilt calls to inject a GmRewardListFragment's fields.
 */
package com.aldetix.jingtu.ui.pages.gm.main.mine.gmreward;

public interface GmRewardListFragment_GeneratedInjector {
  void injectGmRewardListFragment(GmRewardListFragment gmRewardListFragment);
}
