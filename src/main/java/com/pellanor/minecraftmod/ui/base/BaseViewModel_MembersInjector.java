/*
 * Sets BaseViewModel's errorManager field after construction: injectMembers fetches one
 * ErrorManager from its provider and writes it through the static injectErrorManager, which the
 * DetailsViewModel factory and injector also call directly.
 */
package com.pellanor.minecraftmod.ui.base;

import com.pellanor.minecraftmod.usecase.errors.ErrorManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public BaseViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  public static MembersInjector<BaseViewModel> create(
      Provider<ErrorManager> errorManagerProvider) {
    return new BaseViewModel_MembersInjector(errorManagerProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    injectErrorManager(instance, errorManagerProvider.get());
  }

  /**
   * A plain field assignment with no null check, so a null ErrorManager is stored as is.
   */
  public static void injectErrorManager(BaseViewModel instance, ErrorManager errorManager) {
    instance.errorManager = errorManager;
  }
}
