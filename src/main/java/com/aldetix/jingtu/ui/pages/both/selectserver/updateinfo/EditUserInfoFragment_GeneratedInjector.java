/*
 * Declares one method that hands an EditUserInfoFragment to its injector so its fields get filled.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.updateinfo;

public interface EditUserInfoFragment_GeneratedInjector {
  void injectEditUserInfoFragment(EditUserInfoFragment editUserInfoFragment);
}
