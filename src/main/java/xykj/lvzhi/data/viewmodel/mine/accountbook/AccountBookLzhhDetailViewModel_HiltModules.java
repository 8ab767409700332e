/*
 * Registers AccountBookLzhhDetailViewModel for Hilt's view model lookup. BindsModule enters it,
 * typed as ViewModel, into the map qualified by HiltViewModelMap, keyed lazily by its class.
 * KeyModule enters the same class key into the matching HiltViewModelMap.KeySet map.
 */
package xykj.lvzhi.data.viewmodel.mine.accountbook;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AccountBookLzhhDetailViewModel_HiltModules {
  private AccountBookLzhhDetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AccountBookLzhhDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountBookLzhhDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant true, so the key-set entry marks the class without carrying any data.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AccountBookLzhhDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }
  }
}
