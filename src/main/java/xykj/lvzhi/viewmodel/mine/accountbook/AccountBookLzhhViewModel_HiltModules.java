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
public final class AccountBookLzhhViewModel_HiltModules {
  private AccountBookLzhhViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string must match KeyModule.provide exactly, or this view model cannot be looked up.
     */
    @Binds
    @IntoMap
    @StringKey("xykj.lvzhi.viewmodel.mine.accountbook.AccountBookLzhhViewModel")
    public abstract ViewModel binds(AccountBookLzhhViewModel vm);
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
      return "xykj.lvzhi.viewmodel.mine.accountbook.AccountBookLzhhViewModel";
    }
  }
}
