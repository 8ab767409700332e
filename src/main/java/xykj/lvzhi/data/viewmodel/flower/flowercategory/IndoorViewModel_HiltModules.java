/*
 * Adds IndoorViewModel to the ViewModel map and a matching true flag to a boolean map, both under
 * the IndoorViewModel class key.
 */
package xykj.lvzhi.data.viewmodel.flower.flowercategory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class IndoorViewModel_HiltModules {
  private IndoorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map value is the injected IndoorViewModel itself, exposed as ViewModel, so this method
     * has no body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(IndoorViewModel.class)
    public abstract ViewModel binds(IndoorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IndoorViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
