/*
 * Single hook that delivers injected dependencies into an OfficialTraitFragment instance.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.background.trait.official;

public interface OfficialTraitFragment_GeneratedInjector {
  void injectOfficialTraitFragment(OfficialTraitFragment officialTraitFragment);
}
