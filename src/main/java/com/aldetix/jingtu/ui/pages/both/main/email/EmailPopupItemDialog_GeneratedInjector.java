/*
 * Declares the one method a Hilt component uses to inject the members of an EmailPopupItemDialog.
 */
package com.aldetix.jingtu.ui.pages.both.main.email;

public interface EmailPopupItemDialog_GeneratedInjector {

    void injectEmailPopupItemDialog(
            EmailPopupItemDialog emailPopupItemDialog);
}
