package xykj.lvzhi.viewmodel.flower;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Map entry plus key-set entry make this view model injectable by class.
 */
public final class FlowerViewModel_HiltModules {
  private FlowerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(FlowerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FlowerViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(FlowerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Must match the ClassKey above or lookups for this view model fail.
      return true;
    }
  }
}
