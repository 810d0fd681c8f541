/*
 * Declares the one method a Hilt component uses to inject the members of an EmailDescDialog.
 */
package com.aldetix.jingtu.ui.pages.both.main.email;

public interface EmailDescDialog_GeneratedInjector {

    void injectEmailDescDialog(
            EmailDescDialog emailDescDialog);
}
