/*
 * Declares one method that takes a GmScanPfcFragment for member injection.
 */
package com.aldetix.jingtu.ui.pages.gm.room.scan;

public interface GmScanPfcFragment_GeneratedInjector {
  void injectGmScanPfcFragment(GmScanPfcFragment gmScanPfcFragment);
}
