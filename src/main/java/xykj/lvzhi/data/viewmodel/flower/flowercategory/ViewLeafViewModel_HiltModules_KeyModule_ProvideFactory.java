/*
 * Adapts ViewLeafViewModel_HiltModules.KeyModule.provide() to Dagger's Factory interface, boxing
 * its constant true on every get().
 */
package xykj.lvzhi.data.viewmodel.flower.flowercategory;

import dagger.internal.Factory;

public final class ViewLeafViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ViewLeafViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ViewLeafViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized once, when create() first runs, so every create() call hands back this same
   * instance.
   */
  private static final class InstanceHolder {
    private static final ViewLeafViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewLeafViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
