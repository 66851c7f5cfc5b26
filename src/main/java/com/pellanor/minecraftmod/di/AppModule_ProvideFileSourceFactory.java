/*
 * Yields a FileSource for Dagger: get() fetches a Context from contextProvider, then hands it with
 * the stored AppModule to provideFileSource. The Context is fetched before the module is called,
 * and neither step is cached, so repeated get() calls repeat both.
 */
package com.pellanor.minecraftmod.di;

import android.content.Context;

import com.pellanor.minecraftmod.utils.FileSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFileSourceFactory implements Factory<FileSource> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideFileSourceFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileSource get() {
    return provideFileSource(module, contextProvider.get());
  }

  public static AppModule_ProvideFileSourceFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideFileSourceFactory(module, contextProvider);
  }

  /**
   * Rejects a null module result with NullPointerException.
   */
  public static FileSource provideFileSource(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFileSource(context));
  }
}
