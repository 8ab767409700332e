package xykj.lvzhi.viewmodel.flower;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers this view model in the map and in the key set under the same name.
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
    @StringKey("xykj.lvzhi.viewmodel.flower.FlowerInfoViewModel")
    public abstract ViewModel binds(FlowerInfoViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to match the StringKey in BindsModule character for character.
      return "xykj.lvzhi.viewmodel.flower.FlowerInfoViewModel";
    }
  }
}
