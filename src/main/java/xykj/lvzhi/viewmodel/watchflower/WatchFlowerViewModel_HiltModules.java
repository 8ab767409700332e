package xykj.lvzhi.viewmodel.watchflower;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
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
    @StringKey("xykj.lvzhi.viewmodel.watchflower.WatchFlowerViewModel")
    public abstract ViewModel binds(WatchFlowerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep identical to the StringKey above, or the ViewModel will not be found.
      return "xykj.lvzhi.viewmodel.watchflower.WatchFlowerViewModel";
    }
  }
}
