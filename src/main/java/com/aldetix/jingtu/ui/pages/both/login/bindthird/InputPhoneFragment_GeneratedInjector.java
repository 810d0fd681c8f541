/*
 * One abstract method a component implements to supply an InputPhoneFragment's dependencies.
 */
package com.aldetix.jingtu.ui.pages.both.login.bindthird;

// 表示注入器   目前用于对片段和活动进行标准的androidx片段注入
public interface InputPhoneFragment_GeneratedInjector {
  void injectInputPhoneFragment(InputPhoneFragment fragment);
}
