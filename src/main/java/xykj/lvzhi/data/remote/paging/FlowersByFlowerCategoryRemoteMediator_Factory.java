/*
 * Builds FlowersByFlowerCategoryRemoteMediator instances for dependency injection from three
 * providers: a string-to-string map, the FlowerApi and the LzhhDatabase. Every get() call reads
 * each provider and passes the values to newInstance, which creates a new mediator. create wraps
 * the providers, and newInstance serves callers that already hold the values.
 */
package xykj.lvzhi.data.remote.paging;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import xykj.lvzhi.data.local.room.database.LzhhDatabase;
import xykj.lvzhi.data.remote.api.flower.FlowerApi;
import xykj.lvzhi.data.remote.paging.flower.FlowersByFlowerCategoryRemoteMediator;

/**
 * 根据养生花材分类章节查询养生花材-RemoteMediator工厂类
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlowersByFlowerCategoryRemoteMediator_Factory implements Factory<FlowersByFlowerCategoryRemoteMediator> {
  private final Provider<Map<String, String>> flowerCategoryMapProvider;

  private final Provider<FlowerApi> flowerApiProvider;

  private final Provider<LzhhDatabase> lzhhDatabaseProvider;

  public FlowersByFlowerCategoryRemoteMediator_Factory(
      Provider<Map<String, String>> flowerCategoryMapProvider,
      Provider<FlowerApi> flowerApiProvider, Provider<LzhhDatabase> lzhhDatabaseProvider) {
    this.flowerCategoryMapProvider = flowerCategoryMapProvider;
    this.flowerApiProvider = flowerApiProvider;
    this.lzhhDatabaseProvider = lzhhDatabaseProvider;
  }

  @Override
  public FlowersByFlowerCategoryRemoteMediator get() {
    // The order map, API, database must match newInstance's parameter order, because two of the
    // types differ while the map could be confused with another injected map.
    return newInstance(flowerCategoryMapProvider.get(), flowerApiProvider.get(), lzhhDatabaseProvider.get());
  }

  public static FlowersByFlowerCategoryRemoteMediator_Factory create(
      Provider<Map<String, String>> flowerCategoryMapProvider,
      Provider<FlowerApi> flowerApiProvider, Provider<LzhhDatabase> lzhhDatabaseProvider) {
    return new FlowersByFlowerCategoryRemoteMediator_Factory(flowerCategoryMapProvider, flowerApiProvider, lzhhDatabaseProvider);
  }

  // Creates a new mediator on every call and keeps no state of its own.
  public static FlowersByFlowerCategoryRemoteMediator newInstance(
      Map<String, String> flowerCategoryMap, FlowerApi flowerApi, LzhhDatabase lzhhDatabase) {
    return new FlowersByFlowerCategoryRemoteMediator(flowerCategoryMap, flowerApi, lzhhDatabase);
  }
}
