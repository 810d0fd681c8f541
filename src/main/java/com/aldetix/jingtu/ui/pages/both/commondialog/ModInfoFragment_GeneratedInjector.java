/*
 * Lets an implementing component inject members into an existing ModInfoFragment.
 */
package com.aldetix.jingtu.ui.pages.both.commondialog;

public interface ModInfoFragment_GeneratedInjector {
  void injectModInfoFragment(ModInfoFragment modInfoFragment);
}
