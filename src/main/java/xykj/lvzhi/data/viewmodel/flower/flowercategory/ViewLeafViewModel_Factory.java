/*
 * Creates ViewLeafViewModel objects for Dagger: each get() requests a FlowerRepository from the
 * stored provider and passes it to newInstance, which builds a fresh view model every time.
 */
package xykj.lvzhi.data.viewmodel.flower.flowercategory;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.remote.repository.FlowerRepository;

public final class ViewLeafViewModel_Factory implements Factory<ViewLeafViewModel> {
  /**
   * Queried on each get(), not in the constructor, so the repository is resolved only when needed.
   */
  private final Provider<FlowerRepository> flowerRepositoryProvider;

  public ViewLeafViewModel_Factory(Provider<FlowerRepository> flowerRepositoryProvider) {
    this.flowerRepositoryProvider = flowerRepositoryProvider;
  }

  @Override
  public ViewLeafViewModel get() {
    return newInstance(flowerRepositoryProvider.get());
  }

  public static ViewLeafViewModel_Factory create(
      Provider<FlowerRepository> flowerRepositoryProvider) {
    return new ViewLeafViewModel_Factory(flowerRepositoryProvider);
  }

  /**
   * Static, letting code with an existing repository construct the view model without creating a
   * factory.
   */
  public static ViewLeafViewModel newInstance(FlowerRepository flowerRepository) {
    return new ViewLeafViewModel(flowerRepository);
  }
}
