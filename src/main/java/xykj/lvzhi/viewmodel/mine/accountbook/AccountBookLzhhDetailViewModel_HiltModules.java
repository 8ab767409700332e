package xykj.lvzhi.viewmodel.mine.accountbook;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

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
     * This key must equal the string KeyModule.provide returns, otherwise the binding cannot be
     * matched by name.
     */
    @Binds
    @IntoMap
    @StringKey("xykj.lvzhi.viewmodel.mine.accountbook.AccountBookLzhhDetailViewModel")
    public abstract ViewModel binds(AccountBookLzhhDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds this view model's full class name to the set of view model keys.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "xykj.lvzhi.viewmodel.mine.accountbook.AccountBookLzhhDetailViewModel";
    }
  }
}
