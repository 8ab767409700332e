package xykj.lvzhi.viewmodel.flower;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers this view model by class name in both the map and the key set.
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
    @StringKey("xykj.lvzhi.viewmodel.flower.SearchFlowerViewModel")
    public abstract ViewModel binds(SearchFlowerViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept equal to the StringKey in BindsModule so both registrations agree.
      return "xykj.lvzhi.viewmodel.flower.SearchFlowerViewModel";
    }
  }
}
