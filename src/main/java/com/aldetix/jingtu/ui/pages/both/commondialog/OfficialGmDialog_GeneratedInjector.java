/*
 * Lets an implementing component inject members into an existing OfficialGmDialog.
 */
package com.aldetix.jingtu.ui.pages.both.commondialog;

public interface OfficialGmDialog_GeneratedInjector {
  void injectOfficialGmDialog(OfficialGmDialog officialGmDialog);
}
