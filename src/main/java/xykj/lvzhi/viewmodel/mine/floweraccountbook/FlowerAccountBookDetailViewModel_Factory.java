/*
 * Builds FlowerAccountBookDetailViewModel for Dagger from two providers, a SavedStateHandle and
 * the LocalLzhhDatabase. The factory keeps the providers and resolves them only when get is
 * called, then passes both to newInstance, which calls the constructor in that argument order.
 */
package xykj.lvzhi.viewmodel.mine.floweraccountbook;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase;

public final class FlowerAccountBookDetailViewModel_Factory implements Factory<FlowerAccountBookDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LocalLzhhDatabase> localLzhhDatabaseProvider;

  public FlowerAccountBookDetailViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.localLzhhDatabaseProvider = localLzhhDatabaseProvider;
  }

  @Override
  public FlowerAccountBookDetailViewModel get() {
    // Each call asks both providers again, so the instances handed over depend on how those
    // providers are scoped.
    return newInstance(savedStateHandleProvider.get(), localLzhhDatabaseProvider.get());
  }

  /**
   * Returns a new factory per call rather than a shared one, since it carries the caller's
   * providers.
   */
  public static FlowerAccountBookDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
    return new FlowerAccountBookDetailViewModel_Factory(savedStateHandleProvider, localLzhhDatabaseProvider);
  }

  public static FlowerAccountBookDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      LocalLzhhDatabase localLzhhDatabase) {
    return new FlowerAccountBookDetailViewModel(savedStateHandle, localLzhhDatabase);
  }
}
