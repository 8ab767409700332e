/*
 * Registers SearchWatchFlowerViewModel in two places Hilt reads: BindsModule adds the instance to
 * the view model map as a ViewModel, and KeyModule marks the class in the key set with a constant
 * true.
 */
package xykj.lvzhi.viewmodel.watchflower;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers SearchWatchFlowerViewModel with Hilt. Both modules carry the same class
 * key, which must be kept in sync.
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
    @ClassKey(SearchWatchFlowerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SearchWatchFlowerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(SearchWatchFlowerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
