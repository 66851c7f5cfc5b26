/*
 * Builds SplashViewModel instances for Dagger. get() pulls a DataRepository from its provider for
 * the constructor. It then pulls an ErrorManager and sets it through
 * BaseViewModel_MembersInjector, so each view model returned by get() has both dependencies in
 * place.
 */
package com.pellanor.minecraftmod.ui.component.splash;

import com.pellanor.minecraftmod.data.DataRepository;
import com.pellanor.minecraftmod.ui.base.BaseViewModel_MembersInjector;
import com.pellanor.minecraftmod.usecase.errors.ErrorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public SplashViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public SplashViewModel get() {
    SplashViewModel instance = newInstance(dataRepositoryProvider.get());
    // Runs after construction because the error manager is set on the existing object, not taken
    // by the constructor.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static SplashViewModel_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new SplashViewModel_Factory(dataRepositoryProvider, errorManagerProvider);
  }

  public static SplashViewModel newInstance(DataRepository dataRepository) {
    // Constructs the view model only; unlike get(), it performs no member injection.
    return new SplashViewModel(dataRepository);
  }
}
