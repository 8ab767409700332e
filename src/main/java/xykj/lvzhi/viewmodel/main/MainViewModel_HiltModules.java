/*
 * Registers MainViewModel with Hilt: BindsModule maps the string key to the injected view model
 * inside a ViewModel map, while KeyModule contributes the same string to a key set.
 */
package xykj.lvzhi.viewmodel.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("xykj.lvzhi.viewmodel.main.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds above.
      return "xykj.lvzhi.viewmodel.main.MainViewModel";
    }
  }
}
