/*
 * Creates SearchFlowerViewModel objects from a FlowerRepository Provider. Each create() call wraps
 * its Provider in a new factory, and every get() pulls a repository from it and constructs a fresh
 * view model.
 */
package xykj.lvzhi.viewmodel.flower;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.remote.repository.FlowerRepository;

public final class SearchFlowerViewModel_Factory implements Factory<SearchFlowerViewModel> {
  private final Provider<FlowerRepository> flowerRepositoryProvider;

  public SearchFlowerViewModel_Factory(Provider<FlowerRepository> flowerRepositoryProvider) {
    this.flowerRepositoryProvider = flowerRepositoryProvider;
  }

  /**
   * Nothing is cached, so two get() calls return two distinct view models.
   */
  @Override
  public SearchFlowerViewModel get() {
    return newInstance(flowerRepositoryProvider.get());
  }

  public static SearchFlowerViewModel_Factory create(
      Provider<FlowerRepository> flowerRepositoryProvider) {
    return new SearchFlowerViewModel_Factory(flowerRepositoryProvider);
  }

  public static SearchFlowerViewModel newInstance(FlowerRepository flowerRepository) {
    return new SearchFlowerViewModel(flowerRepository);
  }
}
