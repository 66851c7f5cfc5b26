/*
 * Supplies Billing objects for Dagger. Each get() fetches a Context from the stored provider and
 * hands it to the Billing constructor through newInstance, with no further injection. create() is
 * the static entry point that wraps the provider.
 */
package com.pellanor.minecraftmod.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Billing_Factory implements Factory<Billing> {
  private final Provider<Context> contextProvider;

  public Billing_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Billing get() {
    return newInstance(contextProvider.get());
  }

  public static Billing_Factory create(Provider<Context> contextProvider) {
    return new Billing_Factory(contextProvider);
  }

  public static Billing newInstance(Context context) {
    return new Billing(context);
  }
}
