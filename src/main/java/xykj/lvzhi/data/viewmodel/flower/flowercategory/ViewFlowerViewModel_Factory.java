/*
 * Constructs ViewFlowerViewModel for Dagger: get() obtains a FlowerRepository from the held
 * provider and forwards it to newInstance, which returns a new view model each time.
 */
package xykj.lvzhi.data.viewmodel.flower.flowercategory;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.remote.repository.FlowerRepository;

public final class ViewFlowerViewModel_Factory implements Factory<ViewFlowerViewModel> {
  /**
   * Read on every get() instead of at construction, so the repository is fetched only when a view
   * model is needed.
   */
  private final Provider<FlowerRepository> flowerRepositoryProvider;

  public ViewFlowerViewModel_Factory(Provider<FlowerRepository> flowerRepositoryProvider) {
    this.flowerRepositoryProvider = flowerRepositoryProvider;
  }

  @Override
  public ViewFlowerViewModel get() {
    return newInstance(flowerRepositoryProvider.get());
  }

  public static ViewFlowerViewModel_Factory create(
      Provider<FlowerRepository> flowerRepositoryProvider) {
    return new ViewFlowerViewModel_Factory(flowerRepositoryProvider);
  }

  /**
   * Static entry point for building the view model from a repository already in hand, without a
   * factory.
   */
  public static ViewFlowerViewModel newInstance(FlowerRepository flowerRepository) {
    return new ViewFlowerViewModel(flowerRepository);
  }
}
