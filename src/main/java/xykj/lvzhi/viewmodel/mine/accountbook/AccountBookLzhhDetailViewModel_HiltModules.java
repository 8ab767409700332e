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
public final class AccountBookLzhhDetailViewModel_HiltModules {
  private AccountBookLzhhDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the class key KeyModule.provide registers, otherwise the binding cannot be
     * matched by class.
     */
    @Binds
    @IntoMap
    @ClassKey(AccountBookLzhhDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountBookLzhhDetailViewModel vm);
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
    @ClassKey(AccountBookLzhhDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
