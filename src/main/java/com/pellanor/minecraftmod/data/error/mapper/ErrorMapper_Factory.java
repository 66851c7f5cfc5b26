/*
 * Supplies ErrorMapper instances for Dagger by asking the stored Context provider for a Context on
 * each get() and passing it to newInstance.
 */
package com.pellanor.minecraftmod.data.error.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorMapper_Factory implements Factory<ErrorMapper> {
  private final Provider<Context> contextProvider;

  public ErrorMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorMapper get() {
    // A new ErrorMapper is built on every call.
    return newInstance(contextProvider.get());
  }

  public static ErrorMapper_Factory create(Provider<Context> contextProvider) {
    return new ErrorMapper_Factory(contextProvider);
  }

  public static ErrorMapper newInstance(Context context) {
    return new ErrorMapper(context);
  }
}
