/*
 * Declares the single method a Hilt component calls to inject an OfficialBuffFragment.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.top.buff.official;

public interface OfficialBuffFragment_GeneratedInjector {
  void injectOfficialBuffFragment(OfficialBuffFragment officialBuffFragment);
}
