/*
 * Builds CompaniesByCompanyCategoryRemoteMediator instances for dependency injection from three
 * providers: a string-to-string map, the CompanyApi and the LzhhDatabase. Every get() call reads
 * each provider and passes the values to newInstance, which creates a new mediator. create wraps
 * the providers, and newInstance can be called directly when the values are already available.
 */
package xykj.lvzhi.data.remote.paging;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import xykj.lvzhi.data.local.room.database.LzhhDatabase;
import xykj.lvzhi.data.remote.api.company.CompanyApi;
import xykj.lvzhi.data.remote.paging.company.CompaniesByCompanyCategoryRemoteMediator;

/**
 * 根据养生机构或企业分类章节查询养生机构或企业-RemoteMediator工厂类
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompaniesByCompanyCategoryRemoteMediator_Factory implements Factory<CompaniesByCompanyCategoryRemoteMediator> {
  private final Provider<Map<String, String>> companyCategoryMapProvider;

  private final Provider<CompanyApi> companyApiProvider;

  private final Provider<LzhhDatabase> lzhhDatabaseProvider;

  public CompaniesByCompanyCategoryRemoteMediator_Factory(
      Provider<Map<String, String>> companyCategoryMapProvider,
      Provider<CompanyApi> companyApiProvider, Provider<LzhhDatabase> lzhhDatabaseProvider) {
    this.companyCategoryMapProvider = companyCategoryMapProvider;
    this.companyApiProvider = companyApiProvider;
    this.lzhhDatabaseProvider = lzhhDatabaseProvider;
  }

  @Override
  public CompaniesByCompanyCategoryRemoteMediator get() {
    // Providers are read in the same order as newInstance's parameters: map, then API, then
    // database.
    return newInstance(companyCategoryMapProvider.get(), companyApiProvider.get(), lzhhDatabaseProvider.get());
  }

  public static CompaniesByCompanyCategoryRemoteMediator_Factory create(
      Provider<Map<String, String>> companyCategoryMapProvider,
      Provider<CompanyApi> companyApiProvider, Provider<LzhhDatabase> lzhhDatabaseProvider) {
    return new CompaniesByCompanyCategoryRemoteMediator_Factory(companyCategoryMapProvider, companyApiProvider, lzhhDatabaseProvider);
  }

  // Creates a new mediator on every call and keeps no state of its own.
  public static CompaniesByCompanyCategoryRemoteMediator newInstance(
      Map<String, String> companyCategoryMap, CompanyApi companyApi, LzhhDatabase lzhhDatabase) {
    return new CompaniesByCompanyCategoryRemoteMediator(companyCategoryMap, companyApi, lzhhDatabase);
  }
}
