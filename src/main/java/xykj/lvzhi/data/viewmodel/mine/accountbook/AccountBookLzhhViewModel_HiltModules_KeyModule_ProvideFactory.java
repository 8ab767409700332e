/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean, and get boxes the constant true. The
 * module method takes no inputs, so create always hands back one shared factory.
 */
package xykj.lvzhi.data.viewmodel.mine.accountbook;

import dagger.internal.Factory;

public final class AccountBookLzhhViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountBookLzhhViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountBookLzhhViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized once, on first access through create, so exactly one factory
   * exists.
   */
  private static final class InstanceHolder {
    private static final AccountBookLzhhViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountBookLzhhViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
