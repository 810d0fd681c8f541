/*
 * One abstract method a component implements to supply an OfficialStartGameDialog's dependencies.
 */
package com.aldetix.jingtu.ui.pages.both.game.startgame;

// 表示注入器   目前用于对片段和活动进行标准的androidx片段注入
public interface OfficialStartGameDialog_GeneratedInjector {
  void injectOfficialStartGameDialog(OfficialStartGameDialog dialog);
}
