/*
 * Dagger factory for BaseViewModel's key-module Boolean: get boxes the value of the static
 * provide, which forwards to KeyModule.provide, and create hands out one shared instance.
 */
package xykj.lvzhi.viewmodel.company.companycategory;

import dagger.internal.Factory;

/**
 * Supplies the key-module flag for BaseViewModel; stateless, so one shared instance serves all callers.
 */
public final class BaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BaseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BaseViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class, so INSTANCE is built by JVM class initialisation on the first create call.
   */
  private static final class InstanceHolder {
    private static final BaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BaseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
