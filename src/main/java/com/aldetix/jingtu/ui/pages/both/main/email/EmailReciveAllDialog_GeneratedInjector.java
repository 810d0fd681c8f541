/*
 * Declares the one method a Hilt component uses to inject the members of an EmailReciveAllDialog.
 */
package com.aldetix.jingtu.ui.pages.both.main.email;

public interface EmailReciveAllDialog_GeneratedInjector {

    void injectEmailReciveAllDialog(
            EmailReciveAllDialog emailReciveAllDialog);
}
