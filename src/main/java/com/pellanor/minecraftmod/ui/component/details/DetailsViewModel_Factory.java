/*
 * Creates a fully wired DetailsViewModel: the constructor receives only the DataRepository, and
 * the other four dependencies are written into fields afterwards. get() builds the instance with
 * newInstance, then injects the ErrorManager through BaseViewModel's injector and the Download,
 * SharedPrefsSource and FileSource through DetailsViewModel's injector, so every one of those
 * fields is set on the returned object. All five providers are held from construction, and get()
 * calls each of them once.
 */
package com.pellanor.minecraftmod.ui.component.details;

import com.pellanor.minecraftmod.data.DataRepository;
import com.pellanor.minecraftmod.ui.base.BaseViewModel_MembersInjector;
import com.pellanor.minecraftmod.usecase.errors.ErrorManager;
import com.pellanor.minecraftmod.utils.Download;
import com.pellanor.minecraftmod.utils.FileSource;
import com.pellanor.minecraftmod.utils.SharedPrefsSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsViewModel_Factory implements Factory<DetailsViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  private final Provider<Download> downloadProvider;

  private final Provider<SharedPrefsSource> sharedPrefsProvider;

  private final Provider<FileSource> fileProvider;

  public DetailsViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider, Provider<Download> downloadProvider,
      Provider<SharedPrefsSource> sharedPrefsProvider, Provider<FileSource> fileProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.downloadProvider = downloadProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.fileProvider = fileProvider;
  }

  @Override
  public DetailsViewModel get() {
    // Constructor injection comes first because the field injectors need an existing object; until
    // they run, errorManager, download, sharedPrefs and file hold whatever the constructor left in
    // them.
    DetailsViewModel instance = newInstance(dataRepositoryProvider.get());
    // The base-class field is filled before the subclass fields, in the same order as
    // DetailsViewModel_MembersInjector.injectMembers.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    DetailsViewModel_MembersInjector.injectDownload(instance, downloadProvider.get());
    DetailsViewModel_MembersInjector.injectSharedPrefs(instance, sharedPrefsProvider.get());
    DetailsViewModel_MembersInjector.injectFile(instance, fileProvider.get());
    return instance;
  }

  public static DetailsViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider, Provider<Download> downloadProvider,
      Provider<SharedPrefsSource> sharedPrefsProvider, Provider<FileSource> fileProvider) {
    return new DetailsViewModel_Factory(dataRepositoryProvider, errorManagerProvider, downloadProvider, sharedPrefsProvider, fileProvider);
  }

  public static DetailsViewModel newInstance(DataRepository dataRepository) {
    return new DetailsViewModel(dataRepository);
  }
}
