package xykj.lvzhi.viewmodel.mine.localplace.locallzhh;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Hilt modules that register AddLocalLzhhViewModel. BindsModule and KeyModule must use the same
 * class key, or the lookup by key will not match.
 */
public final class AddLocalLzhhViewModel_HiltModules {
  private AddLocalLzhhViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(AddLocalLzhhViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddLocalLzhhViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(AddLocalLzhhViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
