/*
 * Registers FavoriteWatchFlowerViewModel in Dagger multibindings under its fully qualified class
 * name. BindsModule puts the instance into a String-keyed map of ViewModel, and KeyModule adds the
 * same name to a set of strings.
 */
package xykj.lvzhi.viewmodel.watch;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FavoriteWatchFlowerViewModel_HiltModules {
  /**
   * Only holds the nested modules, and the private constructor stops anyone creating it.
   */
  private FavoriteWatchFlowerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("xykj.lvzhi.viewmodel.watch.FavoriteWatchFlowerViewModel")
    public abstract ViewModel binds(FavoriteWatchFlowerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Identical to the BindsModule map key, so the set entry and the map entry name the same
      // view model.
      return "xykj.lvzhi.viewmodel.watch.FavoriteWatchFlowerViewModel";
    }
  }
}
