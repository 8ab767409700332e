package xykj.lvzhi.viewmodel.mine.localplace.locallzhh;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers LocalLzhhInfoViewModel with Hilt. The map key and the set entry below are the same
 * class key and must change together.
 */
public final class LocalLzhhInfoViewModel_HiltModules {
  private LocalLzhhInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(LocalLzhhInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LocalLzhhInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(LocalLzhhInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
