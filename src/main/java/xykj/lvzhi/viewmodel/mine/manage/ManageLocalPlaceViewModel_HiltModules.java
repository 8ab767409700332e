/*
 * Pairs two Dagger modules for ManageLocalPlaceViewModel. KeyModule contributes the fully
 * qualified class name to a set of strings, and BindsModule binds the view model into a map under
 * the same string key. Both literals must equal the class's real name, and changing one without
 * the other breaks the match between set entry and map key.
 */
package xykj.lvzhi.viewmodel.mine.manage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers the view model's class name as a key and binds the view model under that key.
 */
public final class ManageLocalPlaceViewModel_HiltModules {
  private ManageLocalPlaceViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "xykj.lvzhi.viewmodel.mine.manage.ManageLocalPlaceViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("xykj.lvzhi.viewmodel.mine.manage.ManageLocalPlaceViewModel")
    public abstract ViewModel binds(ManageLocalPlaceViewModel viewModel);
  }
}
