/*
 * Wraps the constant true from ScenicViewModel's KeyModule as a Dagger factory; get() and
 * provide() both forward to KeyModule.provide(), while create() always returns the same instance.
 */
package xykj.lvzhi.data.viewmodel.company.companycategory;

import dagger.internal.Factory;

public final class ScenicViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ScenicViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScenicViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class: INSTANCE is created once by the JVM, when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final ScenicViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScenicViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
