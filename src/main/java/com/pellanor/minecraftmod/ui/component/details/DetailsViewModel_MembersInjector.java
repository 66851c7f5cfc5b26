/*
 * Injects the four field dependencies of a DetailsViewModel that already exists: ErrorManager,
 * inherited from BaseViewModel, then Download, SharedPrefsSource and FileSource. injectMembers
 * draws one value from each stored provider and writes it with the static inject methods, which
 * DetailsViewModel_Factory also calls directly after constructing an instance. The ErrorManager
 * goes through BaseViewModel_MembersInjector rather than a method here, because that field belongs
 * to the base class.
 */
package com.pellanor.minecraftmod.ui.component.details;

import com.pellanor.minecraftmod.ui.base.BaseViewModel_MembersInjector;
import com.pellanor.minecraftmod.usecase.errors.ErrorManager;
import com.pellanor.minecraftmod.utils.Download;
import com.pellanor.minecraftmod.utils.FileSource;
import com.pellanor.minecraftmod.utils.SharedPrefsSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailsViewModel_MembersInjector implements MembersInjector<DetailsViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  private final Provider<Download> downloadProvider;

  private final Provider<SharedPrefsSource> sharedPrefsProvider;

  private final Provider<FileSource> fileProvider;

  public DetailsViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider,
      Provider<Download> downloadProvider, Provider<SharedPrefsSource> sharedPrefsProvider,
      Provider<FileSource> fileProvider) {
    this.errorManagerProvider = errorManagerProvider;
    this.downloadProvider = downloadProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.fileProvider = fileProvider;
  }

  public static MembersInjector<DetailsViewModel> create(
      Provider<ErrorManager> errorManagerProvider, Provider<Download> downloadProvider,
      Provider<SharedPrefsSource> sharedPrefsProvider, Provider<FileSource> fileProvider) {
    return new DetailsViewModel_MembersInjector(errorManagerProvider, downloadProvider, sharedPrefsProvider, fileProvider);
  }

  @Override
  public void injectMembers(DetailsViewModel instance) {
    // The providers are called in declaration order; if one throws, the fields after it stay
    // unset.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    injectDownload(instance, downloadProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectFile(instance, fileProvider.get());
  }

  /**
   * The three static setters assign without checks and overwrite any earlier value, so calling
   * injectMembers twice replaces all four fields.
   */
  public static void injectDownload(DetailsViewModel instance, Download download) {
    instance.download = download;
  }

  public static void injectSharedPrefs(DetailsViewModel instance, SharedPrefsSource sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  public static void injectFile(DetailsViewModel instance, FileSource file) {
    instance.file = file;
  }
}
