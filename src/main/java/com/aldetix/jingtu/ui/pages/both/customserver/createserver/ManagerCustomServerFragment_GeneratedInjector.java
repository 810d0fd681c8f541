/*
 * Declares one injection entry point that fills a ManagerCustomServerFragment's injected members.
 */
package com.aldetix.jingtu.ui.pages.both.customserver.createserver;

public interface ManagerCustomServerFragment_GeneratedInjector {
  void injectManagerCustomServerFragment(ManagerCustomServerFragment managerCustomServerFragment);
}
