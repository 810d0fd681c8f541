/*
 * Declares the one method a Hilt component uses to inject the members of an
 * EmailPopupBigitemDialog.
 */
package com.aldetix.jingtu.ui.pages.both.main.email;

public interface EmailPopupBigitemDialog_GeneratedInjector {

    void injectEmailPopupBigitemDialog(
            EmailPopupBigitemDialog emailPopupBigitemDialog);
}
