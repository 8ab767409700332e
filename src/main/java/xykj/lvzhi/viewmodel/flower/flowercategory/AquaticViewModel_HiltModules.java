package xykj.lvzhi.viewmodel.flower.flowercategory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Holds the two modules that register AquaticViewModel by class with Hilt; the class itself is
 * never instantiated.
 */
public final class AquaticViewModel_HiltModules {
  private AquaticViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match the class key in KeyModule, or lookup by class fails.
     */
    @Binds
    @IntoMap
    @ClassKey(AquaticViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AquaticViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class key to the set of known view model keys.
     */
    @Provides
    @IntoMap
    @ClassKey(AquaticViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
