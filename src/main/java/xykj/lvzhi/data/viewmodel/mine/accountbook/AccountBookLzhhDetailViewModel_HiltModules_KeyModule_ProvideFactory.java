/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, so get boxes the constant true.
 * Because the module method needs no inputs, create always returns one shared factory.
 */
package xykj.lvzhi.data.viewmodel.mine.accountbook;

import dagger.internal.Factory;

public final class AccountBookLzhhDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountBookLzhhDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
      return AccountBookLzhhDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on the first call to create, so the single instance is
   * built lazily and reused.
   */
  private static final class InstanceHolder {
      private static final AccountBookLzhhDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE
                = new AccountBookLzhhDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
