/*
 * Wraps KeyModule.provide's true flag in a Dagger Factory of Boolean so that the view model's
 * class key joins the key set; get() delegates to provide().
 */
package xykj.lvzhi.viewmodel.mine.accountbook;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless, so one lazily created instance is shared and get() always yields the same flag
 * value.
 */
public final class AccountBookLzhhDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountBookLzhhDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Boxes the boolean for Dagger's null check on provides results; KeyModule returns true, so
    // this returns true.
    return Preconditions.checkNotNullFromProvides(AccountBookLzhhDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AccountBookLzhhDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountBookLzhhDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
