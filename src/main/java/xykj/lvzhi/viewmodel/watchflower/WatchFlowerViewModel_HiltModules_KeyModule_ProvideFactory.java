/*
 * Wraps KeyModule's boolean as a Dagger Factory, shared as one instance.
 */
package xykj.lvzhi.viewmodel.watchflower;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WatchFlowerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WatchFlowerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The primitive true is autoboxed, so the null check always passes.
    return Preconditions.checkNotNullFromProvides(WatchFlowerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built on the first create() call, and JVM class initialization makes that
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final WatchFlowerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WatchFlowerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
