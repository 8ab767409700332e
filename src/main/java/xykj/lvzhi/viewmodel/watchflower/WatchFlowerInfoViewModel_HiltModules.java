package xykj.lvzhi.viewmodel.watchflower;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt registration for WatchFlowerInfoViewModel. The map key and the KeyModule string are one
 * literal and must stay identical.
 */
public final class WatchFlowerInfoViewModel_HiltModules {
  private WatchFlowerInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("xykj.lvzhi.viewmodel.watchflower.WatchFlowerInfoViewModel")
    public abstract ViewModel binds(WatchFlowerInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "xykj.lvzhi.viewmodel.watchflower.WatchFlowerInfoViewModel";
    }
  }
}
