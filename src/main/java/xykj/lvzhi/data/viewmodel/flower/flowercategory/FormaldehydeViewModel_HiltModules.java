/*
 * Enters FormaldehydeViewModel into the ViewModel map and a matching true flag into a boolean map,
 * both keyed lazily by the FormaldehydeViewModel class.
 */
package xykj.lvzhi.data.viewmodel.flower.flowercategory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FormaldehydeViewModel_HiltModules {
  private FormaldehydeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The bound value is the injected FormaldehydeViewModel itself, exposed as ViewModel rather
     * than built here.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FormaldehydeViewModel.class)
    public abstract ViewModel binds(FormaldehydeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FormaldehydeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
