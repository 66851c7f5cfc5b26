/*
 * Builds MainViewModel instances for Dagger. get() first pulls a DataRepository from its provider
 * and passes it to the constructor. It then pulls an ErrorManager and sets it on the new object
 * through BaseViewModel_MembersInjector, so each returned view model has received both
 * dependencies.
 */
package com.pellanor.minecraftmod.ui.component.main;

import com.pellanor.minecraftmod.data.DataRepository;
import com.pellanor.minecraftmod.ui.base.BaseViewModel_MembersInjector;
import com.pellanor.minecraftmod.usecase.errors.ErrorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public MainViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public MainViewModel get() {
    MainViewModel instance = newInstance(dataRepositoryProvider.get());
    // The error manager is set on the finished instance rather than passed to the constructor, so
    // this step can only run after newInstance returns.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static MainViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new MainViewModel_Factory(dataRepositoryProvider, errorManagerProvider);
  }

  /**
   * Only constructs the view model; unlike get(), it performs no member injection.
   */
  public static MainViewModel newInstance(DataRepository dataRepository) {
    return new MainViewModel(dataRepository);
  }
}
