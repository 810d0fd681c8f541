/*
 * Declares one method that takes a GmScanAttrFragment for member injection.
 */
package com.aldetix.jingtu.ui.pages.gm.room.scan;

public interface GmScanAttrFragment_GeneratedInjector {
  void injectGmScanAttrFragment(GmScanAttrFragment gmScanAttrFragment);
}
