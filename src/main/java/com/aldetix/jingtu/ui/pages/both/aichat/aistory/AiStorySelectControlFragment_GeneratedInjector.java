/*
 * Lets an implementing component inject members into an existing AiStorySelectControlFragment
 * instance.
 */
package com.aldetix.jingtu.ui.pages.both.aichat.aistory;

public interface AiStorySelectControlFragment_GeneratedInjector {
  void injectAiStorySelectControlFragment(
      AiStorySelectControlFragment aiStorySelectControlFragment);
}
