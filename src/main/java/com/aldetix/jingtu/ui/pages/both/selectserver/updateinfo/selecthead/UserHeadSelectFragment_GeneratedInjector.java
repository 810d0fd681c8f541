/*
 * A one-method contract that takes a UserHeadSelectFragment and returns nothing.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.updateinfo.selecthead;

public interface UserHeadSelectFragment_GeneratedInjector {
  void injectUserHeadSelectFragment(UserHeadSelectFragment userHeadSelectFragment);
}
