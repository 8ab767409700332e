/*
 * Supplies the key-set flag for WatchFlowerInfoViewModel: create() returns one shared factory, and
 * get() and provide() both yield the null-checked true from KeyModule.provide().
 */
package xykj.lvzhi.viewmodel.watchflower;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WatchFlowerInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WatchFlowerInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Preconditions.checkNotNullFromProvides(WatchFlowerInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final WatchFlowerInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WatchFlowerInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
