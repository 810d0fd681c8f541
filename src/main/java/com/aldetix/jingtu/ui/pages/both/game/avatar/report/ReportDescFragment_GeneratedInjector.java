/*
 * Declares the method through which Hilt injects dependencies into a ReportDescFragment.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar.report;

public interface ReportDescFragment_GeneratedInjector {
  void injectReportDescFragment(ReportDescFragment reportDescFragment);
}
