/*
 * Registers DetailsViewModel with Hilt's view-model lookup under its fully qualified class name.
 * BindsModule puts the instance into the ViewModel map with that string as key, and KeyModule adds
 * the same string to the key set, so the two strings must stay identical.
 */
package com.pellanor.minecraftmod.ui.component.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DetailsViewModel_HiltModules {
  private DetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey(
        "com.pellanor.minecraftmod.ui.component.details.DetailsViewModel"
    )
    public abstract ViewModel binds(DetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.pellanor.minecraftmod.ui.component.details.DetailsViewModel";
    }
  }
}
