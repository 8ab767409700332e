/*
 * Builds WatchFlowerViewModel from two dependencies, a WatchFlowerRepository and a
 * LocalLzhhDatabase, each held as a Provider. create() and the constructor store both providers,
 * and get() resolves them on every call and passes them to newInstance, which calls the view model
 * constructor directly.
 */
package xykj.lvzhi.viewmodel.watchflower;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase;
import xykj.lvzhi.data.remote.repository.WatchFlowerRepository;

public final class WatchFlowerViewModel_Factory implements Factory<WatchFlowerViewModel> {
  private final Provider<WatchFlowerRepository> watchFlowerRepositoryProvider;

  private final Provider<LocalLzhhDatabase> localLzhhDatabaseProvider;

  public WatchFlowerViewModel_Factory(
      Provider<WatchFlowerRepository> watchFlowerRepositoryProvider,
      Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
    this.watchFlowerRepositoryProvider = watchFlowerRepositoryProvider;
    this.localLzhhDatabaseProvider = localLzhhDatabaseProvider;
  }

  @Override
  public WatchFlowerViewModel get() {
    // The repository comes first and the database second; swapping them would not compile, because
    // the parameter types differ.
    return newInstance(watchFlowerRepositoryProvider.get(), localLzhhDatabaseProvider.get());
  }

  public static WatchFlowerViewModel_Factory create(
      Provider<WatchFlowerRepository> watchFlowerRepositoryProvider,
      Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
    return new WatchFlowerViewModel_Factory(watchFlowerRepositoryProvider, localLzhhDatabaseProvider);
  }

  /**
   * Lets callers that already hold both values skip the providers.
   */
  public static WatchFlowerViewModel newInstance(WatchFlowerRepository watchFlowerRepository,
      LocalLzhhDatabase localLzhhDatabase) {
    return new WatchFlowerViewModel(watchFlowerRepository, localLzhhDatabase);
  }
}
