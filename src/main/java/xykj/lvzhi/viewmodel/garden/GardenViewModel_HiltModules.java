package xykj.lvzhi.viewmodel.garden;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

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
     * The map key must equal the class key KeyModule adds to the set, or the view model cannot be
     * found by its class.
     */
    @Binds
    @IntoMap
    @ClassKey(GardenViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GardenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds this view model's class key to the set of known view model keys.
     */
    @Provides
    @IntoMap
    @ClassKey(GardenViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
