/*
 * Registers WatchFlowerViewModel for Hilt's view-model lookup. BindsModule places the instance in
 * the String-keyed ViewModel map qualified by @HiltViewModelMap, and KeyModule adds the same class
 * name to the key set marked @HiltViewModelMap.KeySet.
 */
package xykj.lvzhi.viewmodel.watch;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WatchFlowerViewModel_HiltModules {
  private WatchFlowerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("xykj.lvzhi.viewmodel.watch.WatchFlowerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(WatchFlowerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The same string as the @StringKey above, so the key set and the map agree.
      return "xykj.lvzhi.viewmodel.watch.WatchFlowerViewModel";
    }
  }
}
