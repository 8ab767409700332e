package xykj.lvzhi.viewmodel.watchflower;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers SearchWatchFlowerViewModel with Hilt. Both modules carry the same fully qualified
 * name, which must be kept in sync.
 */
public final class SearchWatchFlowerViewModel_HiltModules {
  private SearchWatchFlowerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("xykj.lvzhi.viewmodel.watchflower.SearchWatchFlowerViewModel")
    public abstract ViewModel binds(SearchWatchFlowerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "xykj.lvzhi.viewmodel.watchflower.SearchWatchFlowerViewModel";
    }
  }
}
