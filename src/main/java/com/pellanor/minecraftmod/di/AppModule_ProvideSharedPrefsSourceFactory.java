/*
 * Exposes AppModule.provideSharedPrefsSource as a Dagger Factory: the constructor stores the
 * module and a Context provider, and each get() draws a Context and calls the module with it. No
 * result is kept, so each get() calls the module afresh.
 */
package com.pellanor.minecraftmod.di;

import android.content.Context;

import com.pellanor.minecraftmod.utils.SharedPrefsSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSharedPrefsSourceFactory implements Factory<SharedPrefsSource> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideSharedPrefsSourceFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPrefsSource get() {
    return provideSharedPrefsSource(module, contextProvider.get());
  }

  public static AppModule_ProvideSharedPrefsSourceFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideSharedPrefsSourceFactory(module, contextProvider);
  }

  /**
   * A null SharedPrefsSource from the module throws NullPointerException here.
   */
  public static SharedPrefsSource provideSharedPrefsSource(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPrefsSource(context));
  }
}
