/*
 * Builds SearchWatchFlowerViewModel from a WatchFlowerRepository rather than from the local
 * database. The repository Provider is stored once and asked for a value inside each get() before
 * newInstance constructs the view model.
 */
package xykj.lvzhi.viewmodel.watchflower;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.remote.repository.WatchFlowerRepository;

public final class SearchWatchFlowerViewModel_Factory implements Factory<SearchWatchFlowerViewModel> {
  private final Provider<WatchFlowerRepository> watchFlowerRepositoryProvider;

  public SearchWatchFlowerViewModel_Factory(
      Provider<WatchFlowerRepository> watchFlowerRepositoryProvider) {
    this.watchFlowerRepositoryProvider = watchFlowerRepositoryProvider;
  }

  @Override
  public SearchWatchFlowerViewModel get() {
    // Each call creates a new view model; whether the repository is reused depends on how its
    // provider is bound.
    return newInstance(watchFlowerRepositoryProvider.get());
  }

  public static SearchWatchFlowerViewModel_Factory create(
      Provider<WatchFlowerRepository> watchFlowerRepositoryProvider) {
    return new SearchWatchFlowerViewModel_Factory(watchFlowerRepositoryProvider);
  }

  public static SearchWatchFlowerViewModel newInstance(
      WatchFlowerRepository watchFlowerRepository) {
    return new SearchWatchFlowerViewModel(watchFlowerRepository);
  }
}
