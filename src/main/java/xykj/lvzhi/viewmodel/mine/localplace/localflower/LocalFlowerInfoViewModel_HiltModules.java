/*
 * Adds LocalFlowerInfoViewModel to Hilt's view-model registry. BindsModule maps the class's full
 * name to the instance as a ViewModel, and KeyModule contributes that name to a string set.
 */
package xykj.lvzhi.viewmodel.mine.localplace.localflower;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LocalFlowerInfoViewModel_HiltModules {
  private LocalFlowerInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("xykj.lvzhi.viewmodel.mine.localplace.localflower.LocalFlowerInfoViewModel")
    public abstract ViewModel binds(LocalFlowerInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the @StringKey on binds, since the key set and the ViewModel map
      // are matched by this string.
      return "xykj.lvzhi.viewmodel.mine.localplace.localflower.LocalFlowerInfoViewModel";
    }
  }
}
