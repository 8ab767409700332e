/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, and create returns one shared
 * stateless instance.
 */
package xykj.lvzhi.viewmodel.common;

import dagger.internal.Factory;

public final class RegionalismCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // Autoboxes the primitive result of provide into a Boolean.
        return provide();
    }

    public static RegionalismCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return RegionalismCodeViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The holder class creates the single instance the first time create is called, using the
     * JVM's lazy and thread-safe class initialisation.
     */
    private static final class InstanceHolder {
        private static final RegionalismCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegionalismCodeViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
