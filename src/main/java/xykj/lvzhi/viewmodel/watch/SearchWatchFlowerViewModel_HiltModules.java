/*
 * Registers SearchWatchFlowerViewModel in Dagger multibindings. BindsModule maps its fully
 * qualified class name to the instance in a String-keyed map of ViewModel, and KeyModule adds that
 * same name to a set of strings.
 */
package xykj.lvzhi.viewmodel.watch;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchWatchFlowerViewModel_HiltModules {
  /**
   * Only holds the nested modules, and the private constructor prevents instances.
   */
  private SearchWatchFlowerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("xykj.lvzhi.viewmodel.watch.SearchWatchFlowerViewModel")
    public abstract ViewModel binds(SearchWatchFlowerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the BindsModule @StringKey so the set entry and the map key line
      // up.
      return "xykj.lvzhi.viewmodel.watch.SearchWatchFlowerViewModel";
    }
  }
}
