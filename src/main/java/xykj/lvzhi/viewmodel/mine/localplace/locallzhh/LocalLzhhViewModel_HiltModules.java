/*
 * Declares two Hilt modules for LocalLzhhViewModel: BindsModule puts the view model, typed as
 * ViewModel, into Hilt's view model map, and KeyModule adds its class to the key set with a
 * constant true.
 */
package xykj.lvzhi.viewmodel.mine.localplace.locallzhh;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Hilt registration for LocalLzhhViewModel. The class key in BindsModule and the one in KeyModule
 * must stay identical.
 */
public final class LocalLzhhViewModel_HiltModules {
  private LocalLzhhViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body; Dagger fulfills it with the view model's own injectable binding.
     */
    @Binds
    @IntoMap
    @ClassKey(LocalLzhhViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LocalLzhhViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(LocalLzhhViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
