/*
 * Builds FlowersByFlowerPagingSource instances for dependency injection from a FlowerApi provider
 * and a string-to-string map provider. Every get() call reads both providers and passes the values
 * to newInstance, producing a new paging source each time.
 */
package xykj.lvzhi.data.remote.paging;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import xykj.lvzhi.data.remote.api.flower.FlowerApi;
import xykj.lvzhi.data.remote.paging.flower.FlowersByFlowerPagingSource;

/**
 * 养生花材简要信息-PagingSource工厂类
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlowersByFlowerPagingSource_Factory implements Factory<FlowersByFlowerPagingSource> {
  private final Provider<FlowerApi> flowerApiProvider;

  private final Provider<Map<String, String>> flowerMapProvider;

  public FlowersByFlowerPagingSource_Factory(Provider<FlowerApi> flowerApiProvider,
      Provider<Map<String, String>> flowerMapProvider) {
    this.flowerApiProvider = flowerApiProvider;
    this.flowerMapProvider = flowerMapProvider;
  }

  @Override
  public FlowersByFlowerPagingSource get() {
    // Both providers are read on every call, so the map passed in reflects whatever the provider
    // supplies at that moment.
    return newInstance(flowerApiProvider.get(), flowerMapProvider.get());
  }

  public static FlowersByFlowerPagingSource_Factory create(Provider<FlowerApi> flowerApiProvider,
      Provider<Map<String, String>> flowerMapProvider) {
    return new FlowersByFlowerPagingSource_Factory(flowerApiProvider, flowerMapProvider);
  }

  // Builds the paging source from the values without any provider lookup.
  public static FlowersByFlowerPagingSource newInstance(FlowerApi flowerApi,
      Map<String, String> flowerMap) {
    return new FlowersByFlowerPagingSource(flowerApi, flowerMap);
  }
}
