/*
 * Registers NewHouseViewModel in the ViewModel map and a true flag in a boolean map, each keyed
 * lazily by the NewHouseViewModel class.
 */
package xykj.lvzhi.data.viewmodel.flower.flowercategory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NewHouseViewModel_HiltModules {
  private NewHouseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NewHouseViewModel.class)
    public abstract ViewModel binds(NewHouseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewHouseViewModel.class)
    public static boolean provide() {
      // Constant true; a lookup cares only that an entry exists under this class key.
      return true;
    }
  }
}
