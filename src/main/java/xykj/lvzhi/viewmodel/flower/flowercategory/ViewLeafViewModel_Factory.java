/*
 * Builds ViewLeafViewModel objects from a FlowerRepository. get pulls a repository from the stored
 * provider and passes it to newInstance, which calls the constructor, while create only wraps a
 * provider in a new factory.
 */
package xykj.lvzhi.viewmodel.flower.flowercategory;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.remote.repository.FlowerRepository;

public final class ViewLeafViewModel_Factory implements Factory<ViewLeafViewModel> {
  private final Provider<FlowerRepository> flowerRepositoryProvider;

  public ViewLeafViewModel_Factory(Provider<FlowerRepository> flowerRepositoryProvider) {
    this.flowerRepositoryProvider = flowerRepositoryProvider;
  }

  @Override
  public ViewLeafViewModel get() {
    // The repository is looked up at call time rather than at construction, and nothing is cached,
    // so every get yields a new view model.
    return newInstance(flowerRepositoryProvider.get());
  }

  public static ViewLeafViewModel_Factory create(
      Provider<FlowerRepository> flowerRepositoryProvider) {
    return new ViewLeafViewModel_Factory(flowerRepositoryProvider);
  }

  public static ViewLeafViewModel newInstance(FlowerRepository flowerRepository) {
    return new ViewLeafViewModel(flowerRepository);
  }
}
