/*
 * Registers LocalPlaceViewModel with Dagger multibindings. BindsModule enters the view model,
 * typed as ViewModel, into a map keyed lazily by its class. KeyModule enters that same class key
 * into a map of booleans.
 */
package xykj.lvzhi.data.viewmodel.mine.localplace;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LocalPlaceViewModel_HiltModules {
  private LocalPlaceViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LocalPlaceViewModel.class)
    public abstract ViewModel binds(LocalPlaceViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LocalPlaceViewModel.class)
    public static boolean provide() {
      // Always true, so the entry's only information is its class key.
      return true;
    }
  }
}
