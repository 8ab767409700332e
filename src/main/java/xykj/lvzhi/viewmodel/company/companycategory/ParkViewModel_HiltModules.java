package xykj.lvzhi.viewmodel.company.companycategory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class ParkViewModel_HiltModules {
  private ParkViewModel_HiltModules() {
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
    @ClassKey(ParkViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ParkViewModel vm);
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
    @ClassKey(ParkViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
