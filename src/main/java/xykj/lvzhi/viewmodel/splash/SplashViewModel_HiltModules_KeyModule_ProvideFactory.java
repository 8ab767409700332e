/*
 * Hands Dagger the Boolean from SplashViewModel_HiltModules.KeyModule.provide. get boxes what the
 * static provide returns, and create always returns the single INSTANCE.
 */
package xykj.lvzhi.viewmodel.splash;

import dagger.internal.Factory;

/**
 * Supplies the key-module flag for SplashViewModel; stateless, so one shared instance serves all callers.
 */
public final class SplashViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SplashViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SplashViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * InstanceHolder is loaded, and INSTANCE built, only when create first runs, and the JVM runs
     * this initialiser once even if several threads call create together.
     */
    private static final SplashViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SplashViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
