/*
 * Wraps the FlowerAccountBookViewModel KeyModule.provide as a Dagger Factory of String; get
 * delegates to the static provide, which checks the result for null.
 */
package xykj.lvzhi.viewmodel.mine.floweraccountbook;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlowerAccountBookViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FlowerAccountBookViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FlowerAccountBookViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the one instance create returns, created on first access to this holder class.
   */
  private static final class InstanceHolder {
    private static final FlowerAccountBookViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FlowerAccountBookViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
