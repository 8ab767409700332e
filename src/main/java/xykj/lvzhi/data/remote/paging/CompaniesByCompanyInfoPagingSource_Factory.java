/*
 * Builds CompaniesByCompanyInfoPagingSource instances for dependency injection from a CompanyApi
 * provider and a string-to-string map provider. Every get() call reads both providers and passes
 * the values to newInstance, so each call returns a new paging source. create only stores the
 * providers.
 */
package xykj.lvzhi.data.remote.paging;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import xykj.lvzhi.data.remote.api.company.CompanyApi;
import xykj.lvzhi.data.remote.paging.company.CompaniesByCompanyInfoPagingSource;

/**
 * 养生机构或企业-PagingSource工厂类
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompaniesByCompanyInfoPagingSource_Factory implements Factory<CompaniesByCompanyInfoPagingSource> {
  private final Provider<CompanyApi> companyApiProvider;

  private final Provider<Map<String, String>> companyInfoMapProvider;

  public CompaniesByCompanyInfoPagingSource_Factory(Provider<CompanyApi> companyApiProvider,
      Provider<Map<String, String>> companyInfoMapProvider) {
    this.companyApiProvider = companyApiProvider;
    this.companyInfoMapProvider = companyInfoMapProvider;
  }

  @Override
  public CompaniesByCompanyInfoPagingSource get() {
    // The API comes first and the map second, matching the order of newInstance's parameters.
    return newInstance(companyApiProvider.get(), companyInfoMapProvider.get());
  }

  public static CompaniesByCompanyInfoPagingSource_Factory create(
      Provider<CompanyApi> companyApiProvider,
      Provider<Map<String, String>> companyInfoMapProvider) {
    return new CompaniesByCompanyInfoPagingSource_Factory(companyApiProvider, companyInfoMapProvider);
  }

  // Direct construction path that needs no providers, for callers that already hold both values.
  public static CompaniesByCompanyInfoPagingSource newInstance(CompanyApi companyApi,
      Map<String, String> companyInfoMap) {
    return new CompaniesByCompanyInfoPagingSource(companyApi, companyInfoMap);
  }
}
