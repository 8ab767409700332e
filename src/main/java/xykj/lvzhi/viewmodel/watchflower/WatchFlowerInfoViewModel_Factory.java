/*
 * Builds WatchFlowerInfoViewModel from two providers, one for a SavedStateHandle and one for a
 * LocalLzhhDatabase. get() resolves both on every call and passes them to newInstance in that
 * order. newInstance calls the view model constructor, so each get() returns a new view model.
 */
package xykj.lvzhi.viewmodel.watchflower;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase;

public final class WatchFlowerInfoViewModel_Factory implements Factory<WatchFlowerInfoViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LocalLzhhDatabase> localLzhhDatabaseProvider;

  public WatchFlowerInfoViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.localLzhhDatabaseProvider = localLzhhDatabaseProvider;
  }

  @Override
  public WatchFlowerInfoViewModel get() {
    // Argument order must match the view model's constructor, with saved state first and the
    // database second.
    return newInstance(savedStateHandleProvider.get(), localLzhhDatabaseProvider.get());
  }

  public static WatchFlowerInfoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
    return new WatchFlowerInfoViewModel_Factory(savedStateHandleProvider, localLzhhDatabaseProvider);
  }

  /**
   * Direct path for callers that already hold both values.
   */
  public static WatchFlowerInfoViewModel newInstance(SavedStateHandle savedStateHandle,
      LocalLzhhDatabase localLzhhDatabase) {
    return new WatchFlowerInfoViewModel(savedStateHandle, localLzhhDatabase);
  }
}
