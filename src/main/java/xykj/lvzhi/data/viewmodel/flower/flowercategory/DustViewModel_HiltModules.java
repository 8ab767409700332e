/*
 * Adds DustViewModel to the ViewModel map and a true flag to a boolean map, each under the
 * DustViewModel class key.
 */
package xykj.lvzhi.data.viewmodel.flower.flowercategory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DustViewModel_HiltModules {
  private DustViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the injected DustViewModel itself, typed as ViewModel, so the map entry needs no
     * provider method body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DustViewModel.class)
    public abstract ViewModel binds(DustViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DustViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
