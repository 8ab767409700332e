package xykj.lvzhi.viewmodel.mine.localplace.locallzhh;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt registration for LocalLzhhViewModel. The string in BindsModule and the string in KeyModule
 * must stay identical.
 */
public final class LocalLzhhViewModel_HiltModules {
  private LocalLzhhViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("xykj.lvzhi.viewmodel.mine.localplace.locallzhh.LocalLzhhViewModel")
    public abstract ViewModel binds(LocalLzhhViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "xykj.lvzhi.viewmodel.mine.localplace.locallzhh.LocalLzhhViewModel";
    }
  }
}
