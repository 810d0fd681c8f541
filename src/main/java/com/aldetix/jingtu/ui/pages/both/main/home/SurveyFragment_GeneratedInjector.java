/*
 * Declares the one method a Hilt component uses to inject the members of a SurveyFragment.
 */
package com.aldetix.jingtu.ui.pages.both.main.home;

public interface SurveyFragment_GeneratedInjector {

    void injectSurveyFragment(SurveyFragment surveyFragment);
}
