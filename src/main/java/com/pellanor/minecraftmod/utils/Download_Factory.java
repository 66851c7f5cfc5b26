/*
 * Supplies Download objects for Dagger. Each get() fetches a Context from the stored provider and
 * passes it to the Download constructor through newInstance, with no further injection. create()
 * is the static entry point that wraps the provider.
 */
package com.pellanor.minecraftmod.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Download_Factory implements Factory<Download> {
  private final Provider<Context> contextProvider;

  public Download_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Download get() {
    return newInstance(contextProvider.get());
  }

  public static Download_Factory create(Provider<Context> contextProvider) {
    return new Download_Factory(contextProvider);
  }

  public static Download newInstance(Context context) {
    return new Download(context);
  }
}
