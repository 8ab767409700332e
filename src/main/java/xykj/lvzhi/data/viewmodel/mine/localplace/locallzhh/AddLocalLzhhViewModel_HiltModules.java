/*
 * Registers AddLocalLzhhViewModel with Hilt's ViewModel maps. BindsModule puts the instance into a
 * map keyed by its class. KeyModule adds a true entry under the same class key, so the class also
 * appears in the key map.
 */
package xykj.lvzhi.data.viewmodel.mine.localplace.locallzhh;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddLocalLzhhViewModel_HiltModules {
  private AddLocalLzhhViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddLocalLzhhViewModel.class)
    public abstract ViewModel binds(AddLocalLzhhViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddLocalLzhhViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
