/*
 * Wraps CompanyInfoViewModel's KeyModule.provide as a Dagger Factory of Boolean, and every create
 * call returns one shared instance.
 */
package xykj.lvzhi.viewmodel.company;

import dagger.internal.Factory;

public final class CompanyInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static CompanyInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Returns the shared instance; the factory holds no state, so one object serves every
        // caller.
        return CompanyInfoViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return CompanyInfoViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The JVM initialises this holder lazily and thread-safely the first time create reads
     * INSTANCE.
     */
    private static final class InstanceHolder {
        private static final CompanyInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompanyInfoViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
