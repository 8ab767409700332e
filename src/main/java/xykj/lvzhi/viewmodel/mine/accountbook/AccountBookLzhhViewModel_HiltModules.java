package xykj.lvzhi.viewmodel.mine.accountbook;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Only holds the two nested modules and is never instantiated.
 */
public final class AccountBookLzhhViewModel_HiltModules {
  private AccountBookLzhhViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must match KeyModule.provide exactly, or this view model cannot be looked up.
     */
    @Binds
    @IntoMap
    @ClassKey(AccountBookLzhhViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountBookLzhhViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds this view model's class key to the set of view model keys.
     */
    @Provides
    @IntoMap
    @ClassKey(AccountBookLzhhViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
