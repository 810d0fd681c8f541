/*
 * Supplies CreateItemSelectionViewModel instances to Dagger. get delegates to newInstance, which
 * calls the no-argument constructor. create always hands out one shared factory, since the factory
 * keeps no state.
 */
package com.aldetix.jingtu.ui.pages.both.game.item.createitem.selection;

import dagger.internal.Factory;

public final class CreateItemSelectionViewModel_Factory implements Factory<CreateItemSelectionViewModel> {
  @Override
  public CreateItemSelectionViewModel get() {
    return newInstance();
  }

  public static CreateItemSelectionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateItemSelectionViewModel newInstance() {
    return new CreateItemSelectionViewModel();
  }

  /**
   * The JVM initializes this holder on the first call to create, so the shared factory is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final CreateItemSelectionViewModel_Factory INSTANCE = new CreateItemSelectionViewModel_Factory();
  }
}
