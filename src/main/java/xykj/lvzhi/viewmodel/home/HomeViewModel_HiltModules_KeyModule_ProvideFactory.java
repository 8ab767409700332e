/*
 * Hands Dagger the Boolean from HomeViewModel_HiltModules.KeyModule.provide. get boxes what the
 * static provide returns, and create always returns the single INSTANCE.
 */
package xykj.lvzhi.viewmodel.home;

import dagger.internal.Factory;

/**
 * Supplies the key-module flag for HomeViewModel; stateless, so one shared instance serves all callers.
 */
public final class HomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * InstanceHolder is loaded, and INSTANCE built, only when create first runs, and the JVM runs
     * this initialiser once even if several threads call create together.
     */
    private static final HomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
