package xykj.lvzhi.viewmodel.flower;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Map entry and key-set entry together register this view model under its class.
 */
public final class FavoriteFlowerViewModel_HiltModules {
  private FavoriteFlowerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(FavoriteFlowerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FavoriteFlowerViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(FavoriteFlowerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Must equal the ClassKey in BindsModule exactly; a mismatch leaves the view model
      // unreachable.
      return true;
    }
  }
}
