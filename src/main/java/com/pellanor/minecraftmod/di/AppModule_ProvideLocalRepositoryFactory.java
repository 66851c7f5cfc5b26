/*
 * Assembles the LocalData binding: get() pulls a Context and a SharedPrefsSource from their
 * providers and passes both to AppModule.provideLocalRepository. The constructor only stores the
 * module and the two providers; each get() pulls fresh values from both providers and calls the
 * module again, keeping no result.
 */
package com.pellanor.minecraftmod.di;

import android.content.Context;

import com.pellanor.minecraftmod.data.local.LocalData;
import com.pellanor.minecraftmod.utils.SharedPrefsSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLocalRepositoryFactory implements Factory<LocalData> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefsSource> sharedPrefsSourceProvider;

  public AppModule_ProvideLocalRepositoryFactory(AppModule module,
      Provider<Context> contextProvider, Provider<SharedPrefsSource> sharedPrefsSourceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPrefsSourceProvider = sharedPrefsSourceProvider;
  }

  @Override
  public LocalData get() {
    // Java evaluates arguments left to right, so the Context provider runs before the
    // SharedPrefsSource provider; if either throws, the module is never called.
    return provideLocalRepository(module, contextProvider.get(), sharedPrefsSourceProvider.get());
  }

  public static AppModule_ProvideLocalRepositoryFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<SharedPrefsSource> sharedPrefsSourceProvider) {
    return new AppModule_ProvideLocalRepositoryFactory(module, contextProvider, sharedPrefsSourceProvider);
  }

  /**
   * A null LocalData from the module throws NullPointerException here.
   */
  public static LocalData provideLocalRepository(AppModule instance, Context context,
      SharedPrefsSource sharedPrefsSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepository(context, sharedPrefsSource));
  }
}
