package xykj.lvzhi.viewmodel.mine.localplace;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Only holds the two nested modules and is never instantiated.
 */
public final class LocalPlaceViewModel_HiltModules {
  private LocalPlaceViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must equal the class key on KeyModule.provide, or the map lookup for this view
     * model fails.
     */
    @Binds
    @IntoMap
    @ClassKey(LocalPlaceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LocalPlaceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds this view model's class key to the set of view model keys.
     */
    @Provides
    @IntoMap
    @ClassKey(LocalPlaceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
