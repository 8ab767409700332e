package xykj.lvzhi.viewmodel.mine.localplace.locallzhh;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt modules that register AddLocalLzhhViewModel. BindsModule and KeyModule must use the same
 * fully qualified class name, or the lookup by key will not match.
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
    @StringKey("xykj.lvzhi.viewmodel.mine.localplace.locallzhh.AddLocalLzhhViewModel")
    public abstract ViewModel binds(AddLocalLzhhViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "xykj.lvzhi.viewmodel.mine.localplace.locallzhh.AddLocalLzhhViewModel";
    }
  }
}
