package xykj.lvzhi.viewmodel.flower.flowercategory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the two modules that register NewHouseViewModel by name with Hilt; the class itself is
 * never instantiated.
 */
public final class NewHouseViewModel_HiltModules {
  private NewHouseViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match the string in KeyModule exactly, or lookup by name fails.
     */
    @Binds
    @IntoMap
    @StringKey("xykj.lvzhi.viewmodel.flower.flowercategory.NewHouseViewModel")
    public abstract ViewModel binds(NewHouseViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same fully qualified name to a set of known view model keys.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "xykj.lvzhi.viewmodel.flower.flowercategory.NewHouseViewModel";
    }
  }
}
