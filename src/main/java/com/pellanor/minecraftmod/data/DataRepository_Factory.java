/*
 * Builds DataRepository instances for Dagger. The three providers are kept from construction, and
 * each get() call pulls one remote source, one local source and one coroutine context from them,
 * then passes them to newInstance. The static create() wraps providers in a new factory, and the
 * static newInstance() builds the repository directly from values that are already in hand.
 */
package com.pellanor.minecraftmod.data;

import com.pellanor.minecraftmod.data.local.LocalData;
import com.pellanor.minecraftmod.data.remote.RemoteData;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class DataRepository_Factory implements Factory<DataRepository> {
  private final Provider<RemoteData> remoteRepositoryProvider;

  private final Provider<LocalData> localRepositoryProvider;

  private final Provider<CoroutineContext> ioDispatcherProvider;

  public DataRepository_Factory(Provider<RemoteData> remoteRepositoryProvider,
      Provider<LocalData> localRepositoryProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DataRepository get() {
    // The providers are queried in constructor argument order: remote, then local, then
    // dispatcher. Every call builds a new DataRepository, whether or not the providers hand back
    // shared objects.
    return newInstance(remoteRepositoryProvider.get(), localRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static DataRepository_Factory create(Provider<RemoteData> remoteRepositoryProvider,
      Provider<LocalData> localRepositoryProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    return new DataRepository_Factory(remoteRepositoryProvider, localRepositoryProvider, ioDispatcherProvider);
  }

  public static DataRepository newInstance(RemoteData remoteRepository, LocalData localRepository,
      CoroutineContext ioDispatcher) {
    return new DataRepository(remoteRepository, localRepository, ioDispatcher);
  }
}
