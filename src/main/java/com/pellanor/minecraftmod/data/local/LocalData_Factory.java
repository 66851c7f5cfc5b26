/*
 * Supplies LocalData instances for Dagger. Each get() fetches a Context and a SharedPrefsSource
 * from the providers given at construction and hands both to newInstance, which builds the object.
 * create() is the static way to get the factory from those providers.
 */
package com.pellanor.minecraftmod.data.local;

import android.content.Context;

import com.pellanor.minecraftmod.utils.SharedPrefsSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalData_Factory implements Factory<LocalData> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefsSource> sharedPrefsProvider;

  public LocalData_Factory(Provider<Context> contextProvider,
      Provider<SharedPrefsSource> sharedPrefsProvider) {
    this.contextProvider = contextProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public LocalData get() {
    // Context is fetched before the shared preferences source, and each call yields a separate
    // LocalData.
    return newInstance(contextProvider.get(), sharedPrefsProvider.get());
  }

  public static LocalData_Factory create(Provider<Context> contextProvider,
      Provider<SharedPrefsSource> sharedPrefsProvider) {
    return new LocalData_Factory(contextProvider, sharedPrefsProvider);
  }

  public static LocalData newInstance(Context context, SharedPrefsSource sharedPrefs) {
    return new LocalData(context, sharedPrefs);
  }
}
