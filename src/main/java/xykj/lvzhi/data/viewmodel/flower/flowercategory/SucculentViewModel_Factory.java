/*
 * Supplies SucculentViewModel instances to Dagger: each get() pulls a FlowerRepository from the
 * injected provider and hands it to newInstance, which always creates a new view model.
 */
package xykj.lvzhi.data.viewmodel.flower.flowercategory;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.remote.repository.FlowerRepository;

public final class SucculentViewModel_Factory implements Factory<SucculentViewModel> {
  /**
   * Not read in the constructor; each get() queries it, so repository lookup happens only on
   * demand.
   */
  private final Provider<FlowerRepository> flowerRepositoryProvider;

  public SucculentViewModel_Factory(Provider<FlowerRepository> flowerRepositoryProvider) {
    this.flowerRepositoryProvider = flowerRepositoryProvider;
  }

  @Override
  public SucculentViewModel get() {
    return newInstance(flowerRepositoryProvider.get());
  }

  public static SucculentViewModel_Factory create(
      Provider<FlowerRepository> flowerRepositoryProvider) {
    return new SucculentViewModel_Factory(flowerRepositoryProvider);
  }

  /**
   * Callable directly with an existing repository, bypassing both the provider and any factory
   * instance.
   */
  public static SucculentViewModel newInstance(FlowerRepository flowerRepository) {
    return new SucculentViewModel(flowerRepository);
  }
}
