/*
 * Interface with one method that takes an App instance to fill in.
 */
package com.aldetix.jingtu;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
