/*
 * Exposes SucculentViewModel_HiltModules.KeyModule.provide() through Dagger's Factory interface;
 * get() boxes its constant true.
 */
package xykj.lvzhi.data.viewmodel.flower.flowercategory;

import dagger.internal.Factory;

public final class SucculentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SucculentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SucculentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized on the first create() call and only once, so every caller receives this single
   * instance.
   */
  private static final class InstanceHolder {
    private static final SucculentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SucculentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
