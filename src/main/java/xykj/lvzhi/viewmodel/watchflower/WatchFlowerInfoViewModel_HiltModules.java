package xykj.lvzhi.viewmodel.watchflower;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Hilt registration for WatchFlowerInfoViewModel. The map key and the KeyModule key are one
 * class key and must stay identical.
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
    @ClassKey(WatchFlowerInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WatchFlowerInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(WatchFlowerInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
