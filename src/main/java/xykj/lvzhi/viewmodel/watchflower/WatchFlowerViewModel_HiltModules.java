/*
 * Registers WatchFlowerViewModel in Hilt's ViewModel lookup through two Dagger modules that share
 * one class key: BindsModule puts the instance binding into the ViewModel map, and KeyModule adds
 * the same key to the key set.
 */
package xykj.lvzhi.viewmodel.watchflower;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class WatchFlowerViewModel_HiltModules {
  private WatchFlowerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(WatchFlowerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WatchFlowerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(WatchFlowerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Keep identical to the ClassKey above, or the ViewModel will not be found.
      return true;
    }
  }
}
