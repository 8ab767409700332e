/*
 * Registers HomeViewModel with Dagger multibindings. BindsModule enters the view model, typed as
 * ViewModel, into a map keyed lazily by its class. KeyModule adds the same class key to a map of
 * booleans.
 */
package xykj.lvzhi.data.viewmodel.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HomeViewModel_HiltModules {
    private HomeViewModel_HiltModules() {
    }

    @Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(HomeViewModel.class)
        public abstract ViewModel binds(HomeViewModel vm);
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(HomeViewModel.class)
        public static boolean provide() {
            // The value is a fixed true, so this entry carries the class key and no other data.
            return true;
        }
    }
}
