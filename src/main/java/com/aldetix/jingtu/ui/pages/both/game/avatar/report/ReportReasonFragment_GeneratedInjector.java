/*
 * Declares the method through which Hilt injects dependencies into a ReportReasonFragment.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar.report;

public interface ReportReasonFragment_GeneratedInjector {
  void injectReportReasonFragment(ReportReasonFragment reportReasonFragment);
}
