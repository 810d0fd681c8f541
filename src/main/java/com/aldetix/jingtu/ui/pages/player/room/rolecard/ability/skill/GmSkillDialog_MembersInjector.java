/*
 * Fills GmSkillDialog's sendIMRepo field after the dialog already exists. The repo is taken from a
 * Provider each time injectMembers runs, so re-injecting the same dialog asks the provider again.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.ability.skill;

import com.aldetix.jingtu.data.repo.room.SendIMMessageRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GmSkillDialog_MembersInjector implements MembersInjector<GmSkillDialog> {
  private final Provider<SendIMMessageRepo> sendIMRepoProvider;

  public GmSkillDialog_MembersInjector(Provider<SendIMMessageRepo> sendIMRepoProvider) {
    this.sendIMRepoProvider = sendIMRepoProvider;
  }

  public static MembersInjector<GmSkillDialog> create(
      Provider<SendIMMessageRepo> sendIMRepoProvider) {
    return new GmSkillDialog_MembersInjector(sendIMRepoProvider);
  }

  @Override
  public void injectMembers(GmSkillDialog instance) {
    // This is the only member set here; the dialog must not use sendIMRepo before this call.
    injectSendIMRepo(instance, sendIMRepoProvider.get());
  }

  public static void injectSendIMRepo(GmSkillDialog instance, SendIMMessageRepo sendIMRepo) {
    // Writes the field directly, so sendIMRepo must be visible within the package and stays null
    // until injection.
    instance.sendIMRepo = sendIMRepo;
  }
}
