/*
 * Declares the one method a Hilt component uses to inject the members of an EmailSelectRoleDialog.
 */
package com.aldetix.jingtu.ui.pages.both.main.email;

public interface EmailSelectRoleDialog_GeneratedInjector {

    void injectEmailSelectRoleDialog(
            EmailSelectRoleDialog emailSelectRoleDialog);
}
