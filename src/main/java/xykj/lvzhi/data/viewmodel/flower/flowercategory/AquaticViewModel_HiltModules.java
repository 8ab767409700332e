/*
 * Registers AquaticViewModel under its class key in two maps: the ViewModel map gets the instance,
 * and a boolean map gets a matching true flag.
 */
package xykj.lvzhi.data.viewmodel.flower.flowercategory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AquaticViewModel_HiltModules {
  private AquaticViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map value is the injected AquaticViewModel itself, exposed as ViewModel, so no
     * construction logic lives here.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AquaticViewModel.class)
    public abstract ViewModel binds(AquaticViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AquaticViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
