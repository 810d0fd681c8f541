/*
 * Declares a single method that takes an IMService and returns nothing.
 */
package com.aldetix.jingtu.service.im;

public interface IMService_GeneratedInjector {
  void injectIMService(IMService imService);
}
