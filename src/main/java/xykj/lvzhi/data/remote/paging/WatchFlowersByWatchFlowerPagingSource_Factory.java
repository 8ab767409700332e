/*
 * Builds WatchFlowersByWatchFlowerPagingSource instances for dependency injection from a
 * WatchFlowerApi provider and a string-to-string map provider. Every get() call reads both
 * providers and passes the values to newInstance, so each call returns a new paging source.
 */
package xykj.lvzhi.data.remote.paging;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import xykj.lvzhi.data.remote.api.watchflower.WatchFlowerApi;
import xykj.lvzhi.data.remote.paging.watchflower.WatchFlowersByWatchFlowerPagingSource;

/**
 * 养生配方简要信息-PagingSource工厂类
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WatchFlowersByWatchFlowerPagingSource_Factory implements Factory<WatchFlowersByWatchFlowerPagingSource> {
  private final Provider<WatchFlowerApi> watchFlowerApiProvider;

  private final Provider<Map<String, String>> watchFlowerMapProvider;

  public WatchFlowersByWatchFlowerPagingSource_Factory(
      Provider<WatchFlowerApi> watchFlowerApiProvider,
      Provider<Map<String, String>> watchFlowerMapProvider) {
    this.watchFlowerApiProvider = watchFlowerApiProvider;
    this.watchFlowerMapProvider = watchFlowerMapProvider;
  }

  @Override
  public WatchFlowersByWatchFlowerPagingSource get() {
    // The API comes first and the map second, matching the order of newInstance's parameters; both
    // are read again on every call.
    return newInstance(watchFlowerApiProvider.get(), watchFlowerMapProvider.get());
  }

  public static WatchFlowersByWatchFlowerPagingSource_Factory create(
      Provider<WatchFlowerApi> watchFlowerApiProvider,
      Provider<Map<String, String>> watchFlowerMapProvider) {
    return new WatchFlowersByWatchFlowerPagingSource_Factory(watchFlowerApiProvider, watchFlowerMapProvider);
  }

  // Direct construction path for callers that already hold the API and the map.
  public static WatchFlowersByWatchFlowerPagingSource newInstance(WatchFlowerApi watchFlowerApi,
      Map<String, String> watchFlowerMap) {
    return new WatchFlowersByWatchFlowerPagingSource(watchFlowerApi, watchFlowerMap);
  }
}
