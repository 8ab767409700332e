package xykj.lvzhi.data.viewmodel.company;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CompanyInfoViewModel_HiltModules {
    private CompanyInfoViewModel_HiltModules() {
    }

    /**
     * Registers the class as a key so Hilt knows this view model can be injected.
     */
    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(CompanyInfoViewModel.class)
        public static boolean provide() {
            // Only the key's presence matters; the value is always true.
            return true;
        }
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Puts the concrete view model into the ViewModel map under its class key.
         */
        @Binds
        @IntoMap
        @LazyClassKey(CompanyInfoViewModel.class)
        public abstract ViewModel binds(CompanyInfoViewModel vm);
    }
}
