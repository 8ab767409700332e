/*
 * Wraps KeyModule.provide() for LocalLzhhViewModel as a Dagger Factory<Boolean>, returning its
 * true value boxed from get().
 */
package xykj.lvzhi.data.viewmodel.mine.localplace.locallzhh;

import dagger.internal.Factory;

public final class LocalLzhhViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LocalLzhhViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LocalLzhhViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Built once, on the first create() call; one instance is enough because the factory has no
   * fields.
   */
  private static final class InstanceHolder {
    private static final LocalLzhhViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocalLzhhViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
