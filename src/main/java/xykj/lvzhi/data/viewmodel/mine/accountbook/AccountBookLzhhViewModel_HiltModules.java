/*
 * Registers AccountBookLzhhViewModel for Hilt's view model lookup. BindsModule enters it, typed as
 * ViewModel, into the HiltViewModelMap-qualified map keyed lazily by its class. KeyModule enters
 * the same key into the HiltViewModelMap.KeySet map.
 */
package xykj.lvzhi.data.viewmodel.mine.accountbook;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AccountBookLzhhViewModel_HiltModules {
  private AccountBookLzhhViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AccountBookLzhhViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountBookLzhhViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true carries no data, so only the class key distinguishes this entry.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AccountBookLzhhViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
