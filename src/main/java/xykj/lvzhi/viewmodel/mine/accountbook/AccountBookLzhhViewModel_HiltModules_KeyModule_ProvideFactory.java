/*
 * Supplies KeyModule's true flag to Dagger as a Boolean factory, which registers
 * AccountBookLzhhViewModel's class key in the key set. The factory holds no state, so create()
 * returns one lazily built instance kept in InstanceHolder.
 */
package xykj.lvzhi.viewmodel.mine.accountbook;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountBookLzhhViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountBookLzhhViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Preconditions.checkNotNullFromProvides(AccountBookLzhhViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AccountBookLzhhViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountBookLzhhViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
