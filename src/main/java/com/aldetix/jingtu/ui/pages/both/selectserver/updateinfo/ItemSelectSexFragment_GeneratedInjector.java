/*
 * Declares one method that hands an ItemSelectSexFragment to its injector so its fields get
 * filled.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.updateinfo;

public interface ItemSelectSexFragment_GeneratedInjector {
  void injectItemSelectSexFragment(ItemSelectSexFragment itemSelectSexFragment);
}
