/*
 * Registers LocalLzhhViewModel with Hilt's ViewModel maps. BindsModule binds the instance into a
 * map keyed by its class, while KeyModule puts true under that same key so the class shows up in
 * the key map.
 */
package xykj.lvzhi.data.viewmodel.mine.localplace.locallzhh;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LocalLzhhViewModel_HiltModules {
  private LocalLzhhViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LocalLzhhViewModel.class)
    public abstract ViewModel binds(LocalLzhhViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LocalLzhhViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
