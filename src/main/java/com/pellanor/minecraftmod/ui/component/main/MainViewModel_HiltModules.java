/*
 * Registers MainViewModel with Hilt's view-model lookup. BindsModule places the instance into a
 * map of ViewModel keyed by the class's fully qualified name. KeyModule adds that same name to the
 * key set. The two strings are kept identical so the map entry and the key-set entry refer to the
 * same view model.
 */
package com.pellanor.minecraftmod.ui.component.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.pellanor.minecraftmod.ui.component.main.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.pellanor.minecraftmod.ui.component.main.MainViewModel";
    }
  }
}
