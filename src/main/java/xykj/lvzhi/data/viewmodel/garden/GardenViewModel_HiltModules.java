/*
 * Registers GardenViewModel with Dagger multibindings. BindsModule enters the view model, typed as
 * ViewModel, into a map keyed lazily by its class. KeyModule enters the same class key into a map
 * of booleans.
 */
package xykj.lvzhi.data.viewmodel.garden;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GardenViewModel_HiltModules {
  private GardenViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GardenViewModel.class)
    public abstract ViewModel binds(GardenViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GardenViewModel.class)
    public static boolean provide() {
      // Constant true with no inputs, so the entry is identical every time the binding is
      // resolved.
      return true;
    }
  }
}
