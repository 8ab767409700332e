package xykj.lvzhi.viewmodel.flower.flowercategory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ParlorViewModel_HiltModules {
  private ParlorViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string from KeyModule exactly, since the set of keys and the map
     * of view models are matched by that string.
     */
    @Binds
    @IntoMap
    @StringKey("xykj.lvzhi.viewmodel.flower.flowercategory.ParlorViewModel")
    public abstract ViewModel binds(ParlorViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes this view model's key into a string set; a typo that differs from the map key
     * leaves the key and the binding out of step.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "xykj.lvzhi.viewmodel.flower.flowercategory.ParlorViewModel";
    }
  }
}
