/*
 * Builds ParlorViewModel objects from a FlowerRepository. get takes a repository from the stored
 * provider and passes it to newInstance, which calls the constructor, while create only wraps a
 * provider in a new factory.
 */
package xykj.lvzhi.viewmodel.flower.flowercategory;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.remote.repository.FlowerRepository;

public final class ParlorViewModel_Factory implements Factory<ParlorViewModel> {
  private final Provider<FlowerRepository> flowerRepositoryProvider;

  public ParlorViewModel_Factory(Provider<FlowerRepository> flowerRepositoryProvider) {
    this.flowerRepositoryProvider = flowerRepositoryProvider;
  }

  @Override
  public ParlorViewModel get() {
    // The provider is asked on every call and no view model is cached, so each get returns a new
    // object.
    return newInstance(flowerRepositoryProvider.get());
  }

  public static ParlorViewModel_Factory create(Provider<FlowerRepository> flowerRepositoryProvider) {
    return new ParlorViewModel_Factory(flowerRepositoryProvider);
  }

  public static ParlorViewModel newInstance(FlowerRepository flowerRepository) {
    return new ParlorViewModel(flowerRepository);
  }
}
