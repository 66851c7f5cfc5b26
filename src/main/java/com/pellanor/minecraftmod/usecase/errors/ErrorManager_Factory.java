/*
 * Supplies ErrorManager instances for Dagger. Each get() pulls an ErrorMapper from the stored
 * provider and passes it to the ErrorManager constructor. No member injection follows, so this
 * factory injects nothing beyond that constructor argument.
 */
package com.pellanor.minecraftmod.usecase.errors;

import com.pellanor.minecraftmod.data.error.mapper.ErrorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorManager_Factory implements Factory<ErrorManager> {
  private final Provider<ErrorMapper> errorMapperProvider;

  public ErrorManager_Factory(Provider<ErrorMapper> errorMapperProvider) {
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public ErrorManager get() {
    return newInstance(errorMapperProvider.get());
  }

  public static ErrorManager_Factory create(Provider<ErrorMapper> errorMapperProvider) {
    return new ErrorManager_Factory(errorMapperProvider);
  }

  /**
   * Direct construction with a caller-supplied mapper, bypassing the provider.
   */
  public static ErrorManager newInstance(ErrorMapper errorMapper) {
    return new ErrorManager(errorMapper);
  }
}
