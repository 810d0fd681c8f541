/*
 * Declares the one method a component uses to inject a BaseMineFragment.
 */
package com.aldetix.jingtu.ui.pages.both.mine;

public interface BaseMineFragment_GeneratedInjector {
  void injectBaseMineFragment(BaseMineFragment baseMineFragment);
}
