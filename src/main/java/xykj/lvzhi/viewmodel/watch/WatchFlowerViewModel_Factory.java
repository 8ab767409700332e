/*
 * Builds WatchFlowerViewModel objects for the Dagger graph from two providers, one for
 * WatchFlowerRepository and one for the local Room database. create() stores both, and each get()
 * pulls one value from each provider and passes them to newInstance(), which calls the view model
 * constructor in the same repository-then-database order.
 */
package xykj.lvzhi.viewmodel.watch;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.local.room.database.LocalLzhhDatabase;
import xykj.lvzhi.data.remote.repository.WatchFlowerRepository;

public final class WatchFlowerViewModel_Factory implements Factory<WatchFlowerViewModel> {
  private final Provider<WatchFlowerRepository> watchFlowerRepositoryProvider;

  /**
   * Like the repository provider, this is read again on every get(), so sharing of the database
   * across view models depends on its binding.
   */
  private final Provider<LocalLzhhDatabase> localLzhhDatabaseProvider;

  public WatchFlowerViewModel_Factory(Provider<WatchFlowerRepository> watchFlowerRepositoryProvider,
      Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
    this.watchFlowerRepositoryProvider = watchFlowerRepositoryProvider;
    this.localLzhhDatabaseProvider = localLzhhDatabaseProvider;
  }

  @Override
  public WatchFlowerViewModel get() {
    // Arguments go repository first and database second, so they match the parameter order of
    // newInstance and the constructor. Swapping the providers here would not compile, because the
    // types differ.
    return newInstance(watchFlowerRepositoryProvider.get(), localLzhhDatabaseProvider.get());
  }

  public static WatchFlowerViewModel_Factory create(
      Provider<WatchFlowerRepository> watchFlowerRepositoryProvider,
      Provider<LocalLzhhDatabase> localLzhhDatabaseProvider) {
    return new WatchFlowerViewModel_Factory(watchFlowerRepositoryProvider, localLzhhDatabaseProvider);
  }

  public static WatchFlowerViewModel newInstance(WatchFlowerRepository watchFlowerRepository,
      LocalLzhhDatabase localLzhhDatabase) {
    return new WatchFlowerViewModel(watchFlowerRepository, localLzhhDatabase);
  }
}
