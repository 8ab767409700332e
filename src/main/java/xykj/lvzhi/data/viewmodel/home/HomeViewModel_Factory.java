/*
 * Assembles HomeViewModel from three repositories: a flower repository, a watch-flower repository
 * and a company repository. The factory keeps a Provider for each and reads them only when get is
 * called. It then passes the three values to the view model constructor through newInstance, so
 * the providers decide whether the repositories are shared or rebuilt.
 */
package xykj.lvzhi.data.viewmodel.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.remote.repository.CompanyRepository;
import xykj.lvzhi.data.remote.repository.FlowerRepository;
import xykj.lvzhi.data.remote.repository.WatchFlowerRepository;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
    private final Provider<FlowerRepository> flowerRepositoryProvider;

    private final Provider<WatchFlowerRepository> watchFlowerRepositoryProvider;

    private final Provider<CompanyRepository> companyRepositoryProvider;

    public HomeViewModel_Factory(Provider<FlowerRepository> flowerRepositoryProvider,
                                 Provider<WatchFlowerRepository> watchFlowerRepositoryProvider, Provider<CompanyRepository> companyRepositoryProvider) {
        this.flowerRepositoryProvider = flowerRepositoryProvider;
        this.watchFlowerRepositoryProvider = watchFlowerRepositoryProvider;
        this.companyRepositoryProvider = companyRepositoryProvider;
    }

    @Override
    public HomeViewModel get() {
        // All three providers are asked again on every call rather than once in the constructor.
        // Repeated calls therefore give separate view models, whose repositories are shared only
        // if the providers return the same objects.
        return newInstance(flowerRepositoryProvider.get(),
                watchFlowerRepositoryProvider.get(),
                companyRepositoryProvider.get());
    }

    /**
     * Static alternative to the public constructor. It keeps no cache, so each call returns a new
     * factory wrapping the given providers.
     */
    public static HomeViewModel_Factory create(
            Provider<FlowerRepository> flowerRepositoryProvider,
            Provider<WatchFlowerRepository> watchFlowerRepositoryProvider
            , Provider<CompanyRepository> companyRepositoryProvider) {
        return new HomeViewModel_Factory(flowerRepositoryProvider, watchFlowerRepositoryProvider, companyRepositoryProvider);
    }

    /**
     * Direct construction without any provider lookup, for callers that already hold all three
     * repositories.
     */
    public static HomeViewModel newInstance(FlowerRepository flowerRepository,
                                            WatchFlowerRepository watchFlowerRepository,
                                            CompanyRepository companyRepository) {
        return new HomeViewModel(flowerRepository, watchFlowerRepository, companyRepository);
    }
}
