/*
 * Registers LocalLzhhInfoViewModel with Hilt's ViewModel maps. BindsModule maps its class to the
 * instance as a ViewModel, and KeyModule adds a true entry under the same lazily resolved class
 * key so the class is listed among the keys.
 */
package xykj.lvzhi.data.viewmodel.mine.localplace.locallzhh;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LocalLzhhInfoViewModel_HiltModules {
  private LocalLzhhInfoViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LocalLzhhInfoViewModel.class)
    public abstract ViewModel binds(LocalLzhhInfoViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LocalLzhhInfoViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
