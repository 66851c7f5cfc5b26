/*
 * Supplies SharedPrefs objects for Dagger. Each get() fetches a Context from the stored provider
 * and hands it to the SharedPrefs constructor through newInstance, with no further injection.
 * create() is the static entry point that wraps the provider.
 */
package com.pellanor.minecraftmod.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefs_Factory implements Factory<SharedPrefs> {
  private final Provider<Context> contextProvider;

  public SharedPrefs_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPrefs get() {
    return newInstance(contextProvider.get());
  }

  public static SharedPrefs_Factory create(Provider<Context> contextProvider) {
    return new SharedPrefs_Factory(contextProvider);
  }

  public static SharedPrefs newInstance(Context context) {
    return new SharedPrefs(context);
  }
}
