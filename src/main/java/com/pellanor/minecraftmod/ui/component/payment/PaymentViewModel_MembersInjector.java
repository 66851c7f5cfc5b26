/*
 * Sets the ErrorManager on a PaymentViewModel that has already been constructed. create() wraps a
 * provider, and injectMembers() fetches from it and delegates to BaseViewModel_MembersInjector.
 * This is the same step PaymentViewModel_Factory.get() performs after construction.
 */
package com.pellanor.minecraftmod.ui.component.payment;

import com.pellanor.minecraftmod.ui.base.BaseViewModel_MembersInjector;
import com.pellanor.minecraftmod.usecase.errors.ErrorManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentViewModel_MembersInjector implements MembersInjector<PaymentViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public PaymentViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  public static MembersInjector<PaymentViewModel> create(
      Provider<ErrorManager> errorManagerProvider) {
    return new PaymentViewModel_MembersInjector(errorManagerProvider);
  }

  @Override
  public void injectMembers(PaymentViewModel instance) {
    // The provider is queried once per call, so injecting two instances makes two get() requests.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
  }
}
