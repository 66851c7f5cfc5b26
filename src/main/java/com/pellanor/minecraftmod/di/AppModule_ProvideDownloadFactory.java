/*
 * Builds a Download for Dagger by taking a Context from contextProvider on every get() and passing
 * it, with the stored AppModule, to the module's provideDownload. Nothing is cached here, so each
 * get() draws a Context and calls the module again.
 */
package com.pellanor.minecraftmod.di;

import android.content.Context;

import com.pellanor.minecraftmod.utils.Download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDownloadFactory implements Factory<Download> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideDownloadFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Download get() {
    return provideDownload(module, contextProvider.get());
  }

  public static AppModule_ProvideDownloadFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideDownloadFactory(module, contextProvider);
  }

  /**
   * A null Download from the module throws NullPointerException instead of being returned.
   */
  public static Download provideDownload(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDownload(context));
  }
}
