/*
 * Builds FlowersByFlowerHotPagingSource instances for dependency injection from a FlowerApi
 * provider and a provider of a list of strings. Every get() call reads both providers and hands
 * the values to newInstance, so each call returns a new paging source.
 */
package xykj.lvzhi.data.remote.paging;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import xykj.lvzhi.data.remote.api.flower.FlowerApi;
import xykj.lvzhi.data.remote.paging.flower.FlowersByFlowerHotPagingSource;

/**
 * 热门养生花材-PagingSource工厂类
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlowersByFlowerHotPagingSource_Factory implements Factory<FlowersByFlowerHotPagingSource> {
  private final Provider<FlowerApi> flowerApiProvider;

  // Supplies a list of strings rather than the map the other paging factories use.
  private final Provider<List<String>> hotListProvider;

  public FlowersByFlowerHotPagingSource_Factory(Provider<FlowerApi> flowerApiProvider,
      Provider<List<String>> hotListProvider) {
    this.flowerApiProvider = flowerApiProvider;
    this.hotListProvider = hotListProvider;
  }

  @Override
  public FlowersByFlowerHotPagingSource get() {
    return newInstance(flowerApiProvider.get(), hotListProvider.get());
  }

  public static FlowersByFlowerHotPagingSource_Factory create(
      Provider<FlowerApi> flowerApiProvider, Provider<List<String>> hotListProvider) {
    return new FlowersByFlowerHotPagingSource_Factory(flowerApiProvider, hotListProvider);
  }

  // Direct construction path for callers that already hold the API and the list.
  public static FlowersByFlowerHotPagingSource newInstance(FlowerApi flowerApi,
      List<String> hotList) {
    return new FlowersByFlowerHotPagingSource(flowerApi, hotList);
  }
}
