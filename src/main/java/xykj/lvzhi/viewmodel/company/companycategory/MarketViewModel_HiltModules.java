package xykj.lvzhi.viewmodel.company.companycategory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class MarketViewModel_HiltModules {
  private MarketViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the class key in KeyModule, or the view model is registered
     * without a matching key.
     */
    @Binds
    @IntoMap
    @ClassKey(MarketViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MarketViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds this view model's key to the key set; keep it identical to the BindsModule map key.
     */
    @Provides
    @IntoMap
    @ClassKey(MarketViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
