package xykj.lvzhi.viewmodel.mine.localplace;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Only holds the two nested modules and is never instantiated.
 */
public final class LocalPlaceViewModel_HiltModules {
  private LocalPlaceViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must equal the string returned by KeyModule.provide, or the map lookup for this view
     * model fails.
     */
    @Binds
    @IntoMap
    @StringKey("xykj.lvzhi.viewmodel.mine.localplace.LocalPlaceViewModel")
    public abstract ViewModel binds(LocalPlaceViewModel vm);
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
      return "xykj.lvzhi.viewmodel.mine.localplace.LocalPlaceViewModel";
    }
  }
}
