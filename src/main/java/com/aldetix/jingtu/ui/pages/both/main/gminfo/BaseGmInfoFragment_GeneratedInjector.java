/*
 * Declares the one method a Hilt component uses to inject the members of a BaseGmInfoFragment.
 */
package com.aldetix.jingtu.ui.pages.both.main.gminfo;

public interface BaseGmInfoFragment_GeneratedInjector {

    void injectBaseGmInfoFragment(BaseGmInfoFragment baseGmInfoFragment);
}
