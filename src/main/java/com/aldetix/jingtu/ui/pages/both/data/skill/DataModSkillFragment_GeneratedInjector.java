/*
 * Lets the dependency graph inject fields into a given DataModSkillFragment.
 */
package com.aldetix.jingtu.ui.pages.both.data.skill;

public interface DataModSkillFragment_GeneratedInjector {
  void injectDataModSkillFragment(DataModSkillFragment dataModSkillFragment);
}
