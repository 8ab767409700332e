package xykj.lvzhi.viewmodel.device;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeviceViewModel_HiltModules {
  private DeviceViewModel_HiltModules() {
  }

  /**
   * Binds the view model into a map keyed by its class name so Hilt can look it up.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("xykj.lvzhi.viewmodel.device.DeviceViewModel")
    public abstract ViewModel binds(DeviceViewModel viewModel);
  }

  /**
   * The key set lists which view model names are injectable; this string must match the map key
   * above.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey in BindsModule, or the view model cannot be resolved.
      return "xykj.lvzhi.viewmodel.device.DeviceViewModel";
    }
  }
}
