package xykj.lvzhi.viewmodel.flower;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers this view model by class in both the map and the key set.
 */
public final class SearchFlowerViewModel_HiltModules {
  private SearchFlowerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(SearchFlowerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SearchFlowerViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(SearchFlowerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Kept equal to the ClassKey in BindsModule so both registrations agree.
      return true;
    }
  }
}
