/*
 * Builds WatchFlowersByWatchFlowerCategoryRemoteMediator instances for dependency injection from
 * three providers: a string-to-string map, the WatchFlowerApi and the LzhhDatabase. Every get()
 * call reads each provider and passes the values to newInstance, which creates a new mediator.
 * create only stores the providers; newInstance serves callers that already hold the three values.
 */
package xykj.lvzhi.data.remote.paging;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import xykj.lvzhi.data.local.room.database.LzhhDatabase;
import xykj.lvzhi.data.remote.api.watchflower.WatchFlowerApi;
import xykj.lvzhi.data.remote.paging.watchflower.WatchFlowersByWatchFlowerCategoryRemoteMediator;

/**
 * 根据养生配方分类章节查询养生配方-RemoteMediator工厂类
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WatchFlowersByWatchFlowerCategoryRemoteMediator_Factory implements Factory<WatchFlowersByWatchFlowerCategoryRemoteMediator> {
  private final Provider<Map<String, String>> watchFlowerCategoryMapProvider;

  private final Provider<WatchFlowerApi> watchFlowerApiProvider;

  private final Provider<LzhhDatabase> lzhhDatabaseProvider;

  public WatchFlowersByWatchFlowerCategoryRemoteMediator_Factory(
      Provider<Map<String, String>> watchFlowerCategoryMapProvider,
      Provider<WatchFlowerApi> watchFlowerApiProvider,
      Provider<LzhhDatabase> lzhhDatabaseProvider) {
    this.watchFlowerCategoryMapProvider = watchFlowerCategoryMapProvider;
    this.watchFlowerApiProvider = watchFlowerApiProvider;
    this.lzhhDatabaseProvider = lzhhDatabaseProvider;
  }

  @Override
  public WatchFlowersByWatchFlowerCategoryRemoteMediator get() {
    // Providers are read in the same order as newInstance's parameters: map, then API, then
    // database.
    return newInstance(watchFlowerCategoryMapProvider.get(), watchFlowerApiProvider.get(), lzhhDatabaseProvider.get());
  }

  public static WatchFlowersByWatchFlowerCategoryRemoteMediator_Factory create(
      Provider<Map<String, String>> watchFlowerCategoryMapProvider,
      Provider<WatchFlowerApi> watchFlowerApiProvider,
      Provider<LzhhDatabase> lzhhDatabaseProvider) {
    return new WatchFlowersByWatchFlowerCategoryRemoteMediator_Factory(watchFlowerCategoryMapProvider, watchFlowerApiProvider, lzhhDatabaseProvider);
  }

  // Creates a new mediator on every call; the factory itself keeps no state except the three
  // providers.
  public static WatchFlowersByWatchFlowerCategoryRemoteMediator newInstance(
      Map<String, String> watchFlowerCategoryMap, WatchFlowerApi watchFlowerApi,
      LzhhDatabase lzhhDatabase) {
    return new WatchFlowersByWatchFlowerCategoryRemoteMediator(watchFlowerCategoryMap, watchFlowerApi, lzhhDatabase);
  }
}
