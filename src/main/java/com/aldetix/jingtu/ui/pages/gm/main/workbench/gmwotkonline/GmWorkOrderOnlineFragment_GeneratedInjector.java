/*
 * Hilt calls this to fill the injected members of GmWorkOrderOnlineFragment.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmwotkonline;

public interface GmWorkOrderOnlineFragment_GeneratedInjector {
  void injectGmWorkOrderOnlineFragment(GmWorkOrderOnlineFragment gmWorkOrderOnlineFragment);
}
