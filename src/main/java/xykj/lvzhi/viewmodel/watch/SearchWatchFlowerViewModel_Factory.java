/*
 * Builds SearchWatchFlowerViewModel objects for the Dagger graph from a provider of
 * WatchFlowerRepository. create() wraps the provider, and each get() pulls a repository and hands
 * it to newInstance(), which can also be called on its own when a repository is already at hand.
 */
package xykj.lvzhi.viewmodel.watch;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.remote.repository.WatchFlowerRepository;

public final class SearchWatchFlowerViewModel_Factory implements Factory<SearchWatchFlowerViewModel> {
  /**
   * Read on every get() rather than once, so each new view model receives whatever the provider
   * returns at that moment.
   */
  private final Provider<WatchFlowerRepository> watchFlowerRepositoryProvider;

  public SearchWatchFlowerViewModel_Factory(
      Provider<WatchFlowerRepository> watchFlowerRepositoryProvider) {
    this.watchFlowerRepositoryProvider = watchFlowerRepositoryProvider;
  }

  @Override
  public SearchWatchFlowerViewModel get() {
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
