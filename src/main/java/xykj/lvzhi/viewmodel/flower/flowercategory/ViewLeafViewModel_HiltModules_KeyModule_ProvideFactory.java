/*
 * Supplies the Boolean flag that marks ViewLeafViewModel in the view model key set. get and
 * provide both route to KeyModule.provide, whose result passes Dagger's not-null check before it
 * is returned.
 */
package xykj.lvzhi.viewmodel.flower.flowercategory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory for the key flag, so one shared instance is handed out by create.
 */
public final class ViewLeafViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ViewLeafViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The literal true is boxed for the check and unboxed on return, so this check cannot fail.
    return Preconditions.checkNotNullFromProvides(ViewLeafViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Java loads this holder class on the first create call, so the single instance is built lazily.
   */
  private static final class InstanceHolder {
    private static final ViewLeafViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewLeafViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
