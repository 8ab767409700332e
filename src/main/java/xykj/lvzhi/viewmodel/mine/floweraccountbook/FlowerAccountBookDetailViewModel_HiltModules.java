/*
 * Registers FlowerAccountBookDetailViewModel with Hilt: BindsModule puts the injected view model
 * into a ViewModel map under its fully qualified class name, and KeyModule adds that same name to
 * a string set.
 */
package xykj.lvzhi.viewmodel.mine.floweraccountbook;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FlowerAccountBookDetailViewModel_HiltModules {
  private FlowerAccountBookDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("xykj.lvzhi.viewmodel.mine.floweraccountbook.FlowerAccountBookDetailViewModel")
    public abstract ViewModel binds(FlowerAccountBookDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds above, including the package path.
      return "xykj.lvzhi.viewmodel.mine.floweraccountbook.FlowerAccountBookDetailViewModel";
    }
  }
}
