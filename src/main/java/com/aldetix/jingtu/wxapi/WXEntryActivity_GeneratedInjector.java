/*
 * Declares the one method through which a component fills a WXEntryActivity's injected fields.
 */
package com.aldetix.jingtu.wxapi;

public interface WXEntryActivity_GeneratedInjector {
  void injectWXEntryActivity(WXEntryActivity wXEntryActivity);
}
