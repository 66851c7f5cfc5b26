/*
 * Builds PaymentViewModel instances for Dagger. The view model is constructed with no arguments.
 * get() then sets an ErrorManager, taken from the stored provider, through
 * BaseViewModel_MembersInjector before returning it.
 */
package com.pellanor.minecraftmod.ui.component.payment;

import com.pellanor.minecraftmod.ui.base.BaseViewModel_MembersInjector;
import com.pellanor.minecraftmod.usecase.errors.ErrorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public PaymentViewModel_Factory(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public PaymentViewModel get() {
    PaymentViewModel instance = newInstance();
    // An ErrorManager is requested from the provider on every get() call; whether instances are
    // shared depends on that provider's scope.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static PaymentViewModel_Factory create(Provider<ErrorManager> errorManagerProvider) {
    return new PaymentViewModel_Factory(errorManagerProvider);
  }

  public static PaymentViewModel newInstance() {
    // Plain construction only; the error manager is not set here.
    return new PaymentViewModel();
  }
}
