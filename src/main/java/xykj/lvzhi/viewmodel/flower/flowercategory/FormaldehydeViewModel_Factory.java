/*
 * Produces FormaldehydeViewModel on request: create holds a FlowerRepository provider, and get
 * fetches a repository from it and forwards it to newInstance.
 */
package xykj.lvzhi.viewmodel.flower.flowercategory;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.remote.repository.FlowerRepository;

public final class FormaldehydeViewModel_Factory implements Factory<FormaldehydeViewModel> {
  private final Provider<FlowerRepository> flowerRepositoryProvider;

  public FormaldehydeViewModel_Factory(Provider<FlowerRepository> flowerRepositoryProvider) {
    this.flowerRepositoryProvider = flowerRepositoryProvider;
  }

  @Override
  public FormaldehydeViewModel get() {
    // The provider is read on each call rather than at construction, so every call builds a
    // separate view model.
    return newInstance(flowerRepositoryProvider.get());
  }

  public static FormaldehydeViewModel_Factory create(
      Provider<FlowerRepository> flowerRepositoryProvider) {
    return new FormaldehydeViewModel_Factory(flowerRepositoryProvider);
  }

  /**
   * This is static so that code already holding a repository can construct the view model without
   * the provider.
   */
  public static FormaldehydeViewModel newInstance(FlowerRepository flowerRepository) {
    return new FormaldehydeViewModel(flowerRepository);
  }
}
