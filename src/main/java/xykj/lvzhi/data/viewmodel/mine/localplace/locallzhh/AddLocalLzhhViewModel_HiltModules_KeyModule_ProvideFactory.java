/*
 * Adapts KeyModule.provide() to Dagger's Factory<Boolean>, so get() returns its true value boxed.
 */
package xykj.lvzhi.data.viewmodel.mine.localplace.locallzhh;

import dagger.internal.Factory;

public final class AddLocalLzhhViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddLocalLzhhViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddLocalLzhhViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory keeps no state, so one instance serves every create() call; the JVM builds it
   * once, when this holder is first used.
   */
  private static final class InstanceHolder {
    private static final AddLocalLzhhViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddLocalLzhhViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
