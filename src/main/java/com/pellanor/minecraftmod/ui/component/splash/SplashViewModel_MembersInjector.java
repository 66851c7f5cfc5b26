/*
 * Sets the ErrorManager on a SplashViewModel that has already been constructed. create() wraps a
 * provider, and injectMembers() fetches from it and delegates to BaseViewModel_MembersInjector.
 * This mirrors the step SplashViewModel_Factory.get() performs right after calling the
 * constructor.
 */
package com.pellanor.minecraftmod.ui.component.splash;

import com.pellanor.minecraftmod.ui.base.BaseViewModel_MembersInjector;
import com.pellanor.minecraftmod.usecase.errors.ErrorManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashViewModel_MembersInjector implements MembersInjector<SplashViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public SplashViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  public static MembersInjector<SplashViewModel> create(
      Provider<ErrorManager> errorManagerProvider) {
    return new SplashViewModel_MembersInjector(errorManagerProvider);
  }

  @Override
  public void injectMembers(SplashViewModel instance) {
    // The provider is asked for an ErrorManager on every call, once per instance injected.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
  }
}
