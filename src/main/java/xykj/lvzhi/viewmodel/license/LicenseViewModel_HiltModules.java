/*
 * Registers LicenseViewModel with Hilt in two halves: BindsModule places the injected instance
 * into a map of ViewModel keyed by its class name, and KeyModule adds that same name to a set of
 * strings.
 */
package xykj.lvzhi.viewmodel.license;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LicenseViewModel_HiltModules {
  private LicenseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("xykj.lvzhi.viewmodel.license.LicenseViewModel")
    public abstract ViewModel binds(LicenseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the StringKey in BindsModule.
      return "xykj.lvzhi.viewmodel.license.LicenseViewModel";
    }
  }
}
