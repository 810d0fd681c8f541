/*
 * Hilt calls this to fill the injected members of OtherGmListFragment.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.othergm;

public interface OtherGmListFragment_GeneratedInjector {
  void injectOtherGmListFragment(OtherGmListFragment otherGmListFragment);
}
