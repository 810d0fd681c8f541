/*
 * A Hilt component that implements this interface fills the injected fields of a
 * RecommendRolesFragment.
 */
package com.aldetix.jingtu.ui.pages.player.main.enterroom.recommendrole;

public interface RecommendRolesFragment_GeneratedInjector {
  void injectRecommendRolesFragment(RecommendRolesFragment recommendRolesFragment);
}
