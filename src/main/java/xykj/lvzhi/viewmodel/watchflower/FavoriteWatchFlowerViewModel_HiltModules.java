package xykj.lvzhi.viewmodel.watchflower;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt registration for FavoriteWatchFlowerViewModel. The map key and the set key repeat one
 * literal and must be renamed together.
 */
public final class FavoriteWatchFlowerViewModel_HiltModules {
  private FavoriteWatchFlowerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("xykj.lvzhi.viewmodel.watchflower.FavoriteWatchFlowerViewModel")
    public abstract ViewModel binds(FavoriteWatchFlowerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "xykj.lvzhi.viewmodel.watchflower.FavoriteWatchFlowerViewModel";
    }
  }
}
