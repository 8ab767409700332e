package xykj.lvzhi.viewmodel.garden;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Only holds the two nested modules and is never instantiated.
 */
public final class GardenViewModel_HiltModules {
  private GardenViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string KeyModule adds to the set, or the view model cannot be
     * found by its class name.
     */
    @Binds
    @IntoMap
    @StringKey("xykj.lvzhi.viewmodel.garden.GardenViewModel")
    public abstract ViewModel binds(GardenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds this view model's class name to the set of known view model keys.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "xykj.lvzhi.viewmodel.garden.GardenViewModel";
    }
  }
}
