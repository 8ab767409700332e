/*
 * Builds LocalLzhhInfoViewModel for Dagger. Each get() fetches a SavedStateHandle and a
 * LocalLzhhDatabase from two providers and passes both to the constructor. create() wraps the
 * providers, and newInstance() takes values already in hand.
 */
package xykj.lvzhi.data.viewmodel.mine.localplace.locallzhh;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase;

public final class LocalLzhhInfoViewModel_Factory implements Factory<LocalLzhhInfoViewModel> {
  /**
   * Read again on each get(), so the ViewModel receives the saved state of whichever scope asks
   * for it.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LocalLzhhDatabase> localLzhhDatabaseProvider;

  public LocalLzhhInfoViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.localLzhhDatabaseProvider = localLzhhDatabaseProvider;
  }

  @Override
  public LocalLzhhInfoViewModel get() {
    // Both providers are called on each get(); neither value is cached in this factory.
    return newInstance(savedStateHandleProvider.get(), localLzhhDatabaseProvider.get());
  }

  public static LocalLzhhInfoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
    return new LocalLzhhInfoViewModel_Factory(savedStateHandleProvider, localLzhhDatabaseProvider);
  }

  /**
   * The argument order matches the constructor: saved state first, database second.
   */
  public static LocalLzhhInfoViewModel newInstance(SavedStateHandle savedStateHandle,
      LocalLzhhDatabase localLzhhDatabase) {
    return new LocalLzhhInfoViewModel(savedStateHandle, localLzhhDatabase);
  }
}
