/*
 * Registers TicketViewModel with Hilt through two Dagger modules under one LazyClassKey. KeyModule
 * maps the class to a constant true; BindsModule maps the same key to the injected
 * TicketViewModel, typed as ViewModel.
 */
package xykj.lvzhi.data.viewmodel.company.companycategory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TicketViewModel_HiltModules {
  private TicketViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(TicketViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * No body: Dagger supplies the injected TicketViewModel as the map value for this key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TicketViewModel.class)
    public abstract ViewModel binds(TicketViewModel vm);
  }
}
