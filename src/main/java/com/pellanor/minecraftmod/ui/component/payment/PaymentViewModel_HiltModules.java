/*
 * Registers PaymentViewModel with Hilt's view-model lookup. BindsModule places the instance into a
 * map of ViewModel keyed by the class's fully qualified name. KeyModule contributes that same name
 * to the key set. Both strings are kept identical so the two entries describe the same view model.
 */
package com.pellanor.minecraftmod.ui.component.payment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentViewModel_HiltModules {
  private PaymentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.pellanor.minecraftmod.ui.component.payment.PaymentViewModel")
    public abstract ViewModel binds(PaymentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.pellanor.minecraftmod.ui.component.payment.PaymentViewModel";
    }
  }
}
