/*
 * Declares the one method a Hilt component uses to inject the members of an EmailFragment.
 */
package com.aldetix.jingtu.ui.pages.both.main.email;

public interface EmailFragment_GeneratedInjector {

    void injectEmailFragment(EmailFragment emailFragment);
}
