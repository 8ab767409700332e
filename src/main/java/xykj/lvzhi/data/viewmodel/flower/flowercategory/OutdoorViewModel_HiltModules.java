/*
 * Registers OutdoorViewModel in Dagger maps keyed by its class: KeyModule contributes a constant
 * true entry, and BindsModule contributes the injected instance as a ViewModel.
 */
package xykj.lvzhi.data.viewmodel.flower.flowercategory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OutdoorViewModel_HiltModules {
  private OutdoorViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OutdoorViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Both map entries use the same class key, so a key lookup pairs the flag with the binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OutdoorViewModel.class)
    public abstract ViewModel binds(OutdoorViewModel vm);
  }
}
