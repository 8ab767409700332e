package xykj.lvzhi.viewmodel.flower;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Map entry plus key-set entry make this view model injectable by class name.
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
    @StringKey("xykj.lvzhi.viewmodel.flower.FlowerViewModel")
    public abstract ViewModel binds(FlowerViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey above or lookups for this view model fail.
      return "xykj.lvzhi.viewmodel.flower.FlowerViewModel";
    }
  }
}
