/*
 * Dagger Factory for NoteResp2NoteModelMapper, which takes no constructor arguments.
 */
package com.aldetix.jingtu.data.mapper.both.room;

import dagger.internal.Factory;

public final class NoteResp2NoteModelMapper_Factory implements Factory<NoteResp2NoteModelMapper> {
  @Override
  public NoteResp2NoteModelMapper get() {
    return newInstance();
  }

  public static NoteResp2NoteModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoteResp2NoteModelMapper newInstance() {
    return new NoteResp2NoteModelMapper();
  }

  private static final class InstanceHolder {
    private static final NoteResp2NoteModelMapper_Factory INSTANCE = new NoteResp2NoteModelMapper_Factory();
  }
}
