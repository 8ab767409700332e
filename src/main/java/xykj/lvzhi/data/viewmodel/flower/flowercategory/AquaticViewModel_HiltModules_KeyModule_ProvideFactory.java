/*
 * Offers the KeyModule flag for AquaticViewModel as a Factory<Boolean>; get() boxes the result of
 * provide(), which delegates to KeyModule.provide() and so is always true.
 */
package xykj.lvzhi.data.viewmodel.flower.flowercategory;

import dagger.internal.Factory;

public final class AquaticViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AquaticViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AquaticViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the one shared instance is built when create() first loads this class, and every
   * later create() returns that same object.
   */
  private static final class InstanceHolder {
    private static final AquaticViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AquaticViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
