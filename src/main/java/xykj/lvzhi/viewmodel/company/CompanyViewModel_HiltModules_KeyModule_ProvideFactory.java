/*
 * Turns CompanyViewModel's KeyModule.provide into a Dagger Factory of Boolean, and create returns
 * one shared instance.
 */
package xykj.lvzhi.viewmodel.company;

import dagger.internal.Factory;

public final class CompanyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // Autoboxes the primitive true from provide into a Boolean.
        return provide();
    }

    public static CompanyViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return CompanyViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return CompanyViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The holder class creates the singleton lazily and thread-safely through JVM class
     * initialisation, on the first call to create.
     */
    private static final class InstanceHolder {
        private static final CompanyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompanyViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
