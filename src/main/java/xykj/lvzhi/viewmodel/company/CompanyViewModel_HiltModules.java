/*
 * Registers CompanyViewModel with Hilt's view model maps. KeyModule adds its class key to the key
 * set, and BindsModule maps the same key to the concrete view model as a ViewModel.
 */
package xykj.lvzhi.viewmodel.company;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class CompanyViewModel_HiltModules {
    /**
     * The private constructor prevents instantiation of this grouping class.
     */
    private CompanyViewModel_HiltModules() {
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @ClassKey(CompanyViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Only the key matters here, so the value is always true.
            return true;
        }
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @ClassKey(CompanyViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(CompanyViewModel vm);
    }
}
