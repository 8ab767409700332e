package xykj.lvzhi.viewmodel.flower.flowercategory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class ViewFlowerViewModel_HiltModules {
  private ViewFlowerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the class key from KeyModule, since the set of keys and the map
     * of view models are matched by that class.
     */
    @Binds
    @IntoMap
    @ClassKey(ViewFlowerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ViewFlowerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes this view model's key into the key set; a class that differs from the map key
     * leaves the key and the binding out of step.
     */
    @Provides
    @IntoMap
    @ClassKey(ViewFlowerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
