/*
 * Hands out the constant true kept under the NewHouseViewModel class key, through one shared
 * stateless instance.
 */
package xykj.lvzhi.viewmodel.flower.flowercategory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewHouseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewHouseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same object, built lazily when the holder class loads.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The result is always true, since the value is boxed for the null check and unboxed on
    // return.
    return Preconditions.checkNotNullFromProvides(NewHouseViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NewHouseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewHouseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
