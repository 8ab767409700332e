/*
 * Adapts KeyModule.provide() for LocalLzhhInfoViewModel to Dagger's Factory<Boolean>; get() boxes
 * the true it returns.
 */
package xykj.lvzhi.data.viewmodel.mine.localplace.locallzhh;

import dagger.internal.Factory;

public final class LocalLzhhInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LocalLzhhInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LocalLzhhInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the single stateless instance that create() returns, built once on first access to this
   * holder.
   */
  private static final class InstanceHolder {
    private static final LocalLzhhInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocalLzhhInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
