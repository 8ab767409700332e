package xykj.lvzhi.viewmodel.flower;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Map entry and key-set entry together register this view model under its class name.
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
    @StringKey("xykj.lvzhi.viewmodel.flower.FavoriteFlowerViewModel")
    public abstract ViewModel binds(FavoriteFlowerViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey in BindsModule exactly; a mismatch leaves the view model
      // unreachable.
      return "xykj.lvzhi.viewmodel.flower.FavoriteFlowerViewModel";
    }
  }
}
