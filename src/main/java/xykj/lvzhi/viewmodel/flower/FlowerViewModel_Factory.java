/*
 * Creates FlowerViewModel objects backed by a FlowerRepository. The Provider is stored at
 * construction and is only asked for a repository when get() runs, which then builds the view
 * model through newInstance.
 */
package xykj.lvzhi.viewmodel.flower;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.remote.repository.FlowerRepository;

public final class FlowerViewModel_Factory implements Factory<FlowerViewModel> {
  private final Provider<FlowerRepository> flowerRepositoryProvider;

  public FlowerViewModel_Factory(Provider<FlowerRepository> flowerRepositoryProvider) {
    this.flowerRepositoryProvider = flowerRepositoryProvider;
  }

  @Override
  public FlowerViewModel get() {
    return newInstance(flowerRepositoryProvider.get());
  }

  public static FlowerViewModel_Factory create(
      Provider<FlowerRepository> flowerRepositoryProvider) {
    return new FlowerViewModel_Factory(flowerRepositoryProvider);
  }

  /**
   * Callers that already hold a repository can use this directly and skip the Provider.
   */
  public static FlowerViewModel newInstance(FlowerRepository flowerRepository) {
    return new FlowerViewModel(flowerRepository);
  }
}
