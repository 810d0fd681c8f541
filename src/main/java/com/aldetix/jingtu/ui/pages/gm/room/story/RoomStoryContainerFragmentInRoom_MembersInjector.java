/*
 * Injects the local field of a RoomStoryContainerFragmentInRoom. The stored GameInfoLocalStorage
 * provider is read on each injectMembers call. Its value goes through the static injectLocal,
 * which callers may also use directly with a value.
 */
package com.aldetix.jingtu.ui.pages.gm.room.story;

import com.aldetix.jingtu.data.local.GameInfoLocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomStoryContainerFragmentInRoom_MembersInjector implements MembersInjector<RoomStoryContainerFragmentInRoom> {
  private final Provider<GameInfoLocalStorage> localProvider;

  public RoomStoryContainerFragmentInRoom_MembersInjector(
      Provider<GameInfoLocalStorage> localProvider) {
    this.localProvider = localProvider;
  }

  public static MembersInjector<RoomStoryContainerFragmentInRoom> create(
      Provider<GameInfoLocalStorage> localProvider) {
    return new RoomStoryContainerFragmentInRoom_MembersInjector(localProvider);
  }

  @Override
  public void injectMembers(RoomStoryContainerFragmentInRoom instance) {
    injectLocal(instance, localProvider.get());
  }

  public static void injectLocal(RoomStoryContainerFragmentInRoom instance,
      GameInfoLocalStorage local) {
    // This is a plain field write, so the field must not be private for this package-level access
    // to compile.
    instance.local = local;
  }
}
