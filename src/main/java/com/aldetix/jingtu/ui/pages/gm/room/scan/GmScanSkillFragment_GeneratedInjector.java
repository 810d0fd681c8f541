/*
 * Declares one method that takes a GmScanSkillFragment for member injection.
 */
package com.aldetix.jingtu.ui.pages.gm.room.scan;

public interface GmScanSkillFragment_GeneratedInjector {
  void injectGmScanSkillFragment(GmScanSkillFragment gmScanSkillFragment);
}
