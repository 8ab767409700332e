/*
 * Registers ParlorViewModel in Dagger maps under its class key: KeyModule contributes a constant
 * true entry, and BindsModule contributes the injected instance typed as ViewModel.
 */
package xykj.lvzhi.data.viewmodel.flower.flowercategory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ParlorViewModel_HiltModules {
  private ParlorViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ParlorViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses the same class key as KeyModule, so a key lookup pairs the flag with this binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ParlorViewModel.class)
    public abstract ViewModel binds(ParlorViewModel vm);
  }
}
