/*
 * Exposes the detail view model's KeyModule.provide as a Dagger Factory of String; create hands
 * back one shared instance, and both get and the static provide return the key string.
 */
package xykj.lvzhi.viewmodel.mine.floweraccountbook;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlowerAccountBookDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FlowerAccountBookDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the provider method makes this throw instead of returning.
    return Preconditions.checkNotNullFromProvides(FlowerAccountBookDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FlowerAccountBookDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FlowerAccountBookDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
