package xykj.lvzhi.viewmodel.mine.localplace.locallzhh;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers LocalLzhhInfoViewModel with Hilt. The map key and the set entry below are the same
 * literal and must change together.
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
    @StringKey("xykj.lvzhi.viewmodel.mine.localplace.locallzhh.LocalLzhhInfoViewModel")
    public abstract ViewModel binds(LocalLzhhInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "xykj.lvzhi.viewmodel.mine.localplace.locallzhh.LocalLzhhInfoViewModel";
    }
  }
}
