/*
 * Supplies File objects for Dagger. Each get() fetches a Context from the provider and passes it
 * to the File constructor through newInstance. File here is the utils package's own class, not
 * java.io.File, because no import brings that one in.
 */
package com.pellanor.minecraftmod.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class File_Factory implements Factory<File> {
  private final Provider<Context> contextProvider;

  public File_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return newInstance(contextProvider.get());
  }

  public static File_Factory create(Provider<Context> contextProvider) {
    return new File_Factory(contextProvider);
  }

  public static File newInstance(Context context) {
    return new File(context);
  }
}
