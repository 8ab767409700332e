/*
 * Registers StartViewModel with Hilt's ViewModel maps. BindsModule places the instance in a map
 * keyed by its class, and KeyModule adds true under that key so the class appears in the key map.
 */
package xykj.lvzhi.data.viewmodel.start;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StartViewModel_HiltModules {
  private StartViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds only the type; StartViewModel_Factory does the actual construction.
     */
    @Binds
    @IntoMap
    @LazyClassKey(StartViewModel.class)
    public abstract ViewModel binds(StartViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StartViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
