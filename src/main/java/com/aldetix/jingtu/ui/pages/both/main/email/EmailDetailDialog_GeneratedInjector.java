/*
 * Declares the one method a Hilt component uses to inject the members of an EmailDetailDialog.
 */
package com.aldetix.jingtu.ui.pages.both.main.email;

public interface EmailDetailDialog_GeneratedInjector {

    void injectEmailDetailDialog(
            EmailDetailDialog emailDetailDialog);
}
