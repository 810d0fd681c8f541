/*
 * Declares the one method through which a component fills a WXPayEntryActivity's injected fields.
 */
package com.aldetix.jingtu.wxapi;

public interface WXPayEntryActivity_GeneratedInjector {
  void injectWXPayEntryActivity(WXPayEntryActivity wXPayEntryActivity);
}
