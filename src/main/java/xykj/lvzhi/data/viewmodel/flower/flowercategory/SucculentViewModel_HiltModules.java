/*
 * Registers SucculentViewModel in Dagger maps keyed by its class: KeyModule contributes a constant
 * true entry, and BindsModule contributes the injected view model upcast to ViewModel.
 */
package xykj.lvzhi.data.viewmodel.flower.flowercategory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SucculentViewModel_HiltModules {
  private SucculentViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SucculentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The class key matches the one on KeyModule.provide, so each key lookup finds both the flag
     * and this binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SucculentViewModel.class)
    public abstract ViewModel binds(SucculentViewModel vm);
  }
}
