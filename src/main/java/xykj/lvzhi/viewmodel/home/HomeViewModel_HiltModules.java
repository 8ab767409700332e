package xykj.lvzhi.viewmodel.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Only holds the two nested modules and is never instantiated.
 */
public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match the string KeyModule adds to the set exactly, or the lookup by class
     * name fails.
     */
    @Binds
    @IntoMap
    @StringKey("xykj.lvzhi.viewmodel.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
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
      return "xykj.lvzhi.viewmodel.home.HomeViewModel";
    }
  }
}
