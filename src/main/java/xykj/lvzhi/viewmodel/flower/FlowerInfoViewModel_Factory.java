/*
 * Creates FlowerInfoViewModel objects from two Providers, one for a SavedStateHandle and one for
 * LocalLzhhDatabase. Each get() asks both Providers for a value and passes them to newInstance,
 * which calls the constructor with the handle first and the database second.
 */
package xykj.lvzhi.viewmodel.flower;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase;

public final class FlowerInfoViewModel_Factory implements Factory<FlowerInfoViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LocalLzhhDatabase> localLzhhDatabaseProvider;

  public FlowerInfoViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.localLzhhDatabaseProvider = localLzhhDatabaseProvider;
  }

  @Override
  public FlowerInfoViewModel get() {
    // The arguments follow newInstance's order, handle then database; because the two types
    // differ, swapping them would not compile.
    return newInstance(savedStateHandleProvider.get(), localLzhhDatabaseProvider.get());
  }

  public static FlowerInfoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
    return new FlowerInfoViewModel_Factory(savedStateHandleProvider, localLzhhDatabaseProvider);
  }

  public static FlowerInfoViewModel newInstance(SavedStateHandle savedStateHandle,
      LocalLzhhDatabase localLzhhDatabase) {
    return new FlowerInfoViewModel(savedStateHandle, localLzhhDatabase);
  }
}
