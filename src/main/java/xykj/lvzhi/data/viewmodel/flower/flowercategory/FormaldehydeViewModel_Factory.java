/*
 * Supplies FormaldehydeViewModel objects to the injection graph; create() keeps a FlowerRepository
 * provider, and get() pulls a repository from it and routes it through newInstance to the
 * constructor.
 */
package xykj.lvzhi.data.viewmodel.flower.flowercategory;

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
    // Every call constructs a new FormaldehydeViewModel and asks the provider again, so the
    // repository may or may not be the same object.
    return newInstance(flowerRepositoryProvider.get());
  }

  public static FormaldehydeViewModel_Factory create(
      Provider<FlowerRepository> flowerRepositoryProvider) {
    return new FormaldehydeViewModel_Factory(flowerRepositoryProvider);
  }

  public static FormaldehydeViewModel newInstance(FlowerRepository flowerRepository) {
    return new FormaldehydeViewModel(flowerRepository);
  }
}
