/*
 * Declares one method that takes a NetworkSecurityGameClosedFunctionFragment for member injection.
 */
package com.aldetix.jingtu.ui.pages.networksecurity;

public interface NetworkSecurityGameClosedFunctionFragment_GeneratedInjector {
  void injectNetworkSecurityGameClosedFunctionFragment(
      NetworkSecurityGameClosedFunctionFragment networkSecurityGameClosedFunctionFragment);
}
