/*
 * Declares the one method a Hilt component uses to inject the members of an EmailPopupMoneyDialog.
 */
package com.aldetix.jingtu.ui.pages.both.main.email;

public interface EmailPopupMoneyDialog_GeneratedInjector {

    void injectEmailPopupMoneyDialog(
            EmailPopupMoneyDialog emailPopupMoneyDialog);
}
