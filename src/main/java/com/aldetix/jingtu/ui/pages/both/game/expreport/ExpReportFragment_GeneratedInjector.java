/*
 * Declares the method a Dagger component implements to inject an ExpReportFragment's members.
 */
package com.aldetix.jingtu.ui.pages.both.game.expreport;

public interface ExpReportFragment_GeneratedInjector {
  void injectExpReportFragment(ExpReportFragment expReportFragment);
}
