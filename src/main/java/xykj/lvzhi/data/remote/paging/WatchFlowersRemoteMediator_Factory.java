/*
 * Builds WatchFlowersRemoteMediator instances for dependency injection from a WatchFlowerApi
 * provider and an LzhhDatabase provider. Unlike the category mediators, this one takes no map.
 * Every get() call reads both providers and creates a new mediator through newInstance.
 */
package xykj.lvzhi.data.remote.paging;

import dagger.internal.Factory;

import javax.inject.Provider;

import xykj.lvzhi.data.local.room.database.LzhhDatabase;
import xykj.lvzhi.data.remote.api.watchflower.WatchFlowerApi;
import xykj.lvzhi.data.remote.paging.watchflower.WatchFlowersRemoteMediator;

/**
 * 养生配方-RemoteMediator工厂类
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WatchFlowersRemoteMediator_Factory implements Factory<WatchFlowersRemoteMediator> {
  private final Provider<WatchFlowerApi> watchFlowerApiProvider;

  private final Provider<LzhhDatabase> lzhhDatabaseProvider;

  public WatchFlowersRemoteMediator_Factory(Provider<WatchFlowerApi> watchFlowerApiProvider,
      Provider<LzhhDatabase> lzhhDatabaseProvider) {
    this.watchFlowerApiProvider = watchFlowerApiProvider;
    this.lzhhDatabaseProvider = lzhhDatabaseProvider;
  }

  @Override
  public WatchFlowersRemoteMediator get() {
    // Both providers are read on every call, and the API is passed before the database, as
    // newInstance expects.
    return newInstance(watchFlowerApiProvider.get(), lzhhDatabaseProvider.get());
  }

  public static WatchFlowersRemoteMediator_Factory create(
      Provider<WatchFlowerApi> watchFlowerApiProvider,
      Provider<LzhhDatabase> lzhhDatabaseProvider) {
    return new WatchFlowersRemoteMediator_Factory(watchFlowerApiProvider, lzhhDatabaseProvider);
  }

  // Builds the mediator straight from the values without any provider lookup.
  public static WatchFlowersRemoteMediator newInstance(WatchFlowerApi watchFlowerApi,
      LzhhDatabase lzhhDatabase) {
    return new WatchFlowersRemoteMediator(watchFlowerApi, lzhhDatabase);
  }
}
