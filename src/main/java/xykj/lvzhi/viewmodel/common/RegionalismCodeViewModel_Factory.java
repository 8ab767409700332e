/*
 * Builds RegionalismCodeViewModel instances for Dagger. The factory holds a Provider of
 * RegionalismCodeRepository, and each get call takes a repository from that provider and hands it
 * to the constructor through newInstance.
 */
package xykj.lvzhi.viewmodel.common;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.remote.repository.RegionalismCodeRepository;

public final class RegionalismCodeViewModel_Factory implements Factory<RegionalismCodeViewModel> {
    private final Provider<RegionalismCodeRepository> regionalismCodeRepositoryProvider;

    public RegionalismCodeViewModel_Factory(
            Provider<RegionalismCodeRepository> regionalismCodeRepositoryProvider) {
        this.regionalismCodeRepositoryProvider = regionalismCodeRepositoryProvider;
    }

    @Override
    public RegionalismCodeViewModel get() {
        // The provider is asked on every call, not once at construction, so each view model
        // receives whatever repository the provider returns at that moment.
        return newInstance(regionalismCodeRepositoryProvider.get());
    }

    public static RegionalismCodeViewModel_Factory create(
            Provider<RegionalismCodeRepository> regionalismCodeRepositoryProvider) {
        return new RegionalismCodeViewModel_Factory(regionalismCodeRepositoryProvider);
    }

    /**
     * Builds the view model directly from a repository the caller already holds, without going
     * through a Provider.
     */
    public static RegionalismCodeViewModel newInstance(
            RegionalismCodeRepository regionalismCodeRepository) {
        return new RegionalismCodeViewModel(regionalismCodeRepository);
    }
}
