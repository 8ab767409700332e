package xykj.lvzhi.viewmodel.flower;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers this view model in the map and in the key set under the same class.
 */
public final class FlowerInfoViewModel_HiltModules {
  private FlowerInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(FlowerInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FlowerInfoViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(FlowerInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Has to match the ClassKey in BindsModule exactly.
      return true;
    }
  }
}
