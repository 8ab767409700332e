package xykj.lvzhi.viewmodel.device;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class DeviceViewModel_HiltModules {
  private DeviceViewModel_HiltModules() {
  }

  /**
   * Binds the view model into a map keyed by its class so Hilt can look it up.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(DeviceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceViewModel viewModel);
  }

  /**
   * The key set lists which view model classes are injectable; this key must match the map key
   * above.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(DeviceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Must stay identical to the ClassKey in BindsModule, or the view model cannot be resolved.
      return true;
    }
  }
}
