/*
 * Supplies CompaniesByCompanyPagingSource instances for dependency injection by combining a
 * CompanyApi provider with a string-to-string map provider. Every get() call reads both providers
 * and builds a new paging source through newInstance.
 */
package xykj.lvzhi.data.remote.paging;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import xykj.lvzhi.data.remote.api.company.CompanyApi;
import xykj.lvzhi.data.remote.paging.company.CompaniesByCompanyPagingSource;

/**
 * 养生机构或企业简要信息-PagingSource工厂类
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompaniesByCompanyPagingSource_Factory implements Factory<CompaniesByCompanyPagingSource> {
  private final Provider<CompanyApi> companyApiProvider;

  private final Provider<Map<String, String>> companyMapProvider;

  public CompaniesByCompanyPagingSource_Factory(Provider<CompanyApi> companyApiProvider,
      Provider<Map<String, String>> companyMapProvider) {
    this.companyApiProvider = companyApiProvider;
    this.companyMapProvider = companyMapProvider;
  }

  @Override
  public CompaniesByCompanyPagingSource get() {
    // Both providers are read on every call, so any change to the values they supply is picked up
    // by the next paging source.
    return newInstance(companyApiProvider.get(), companyMapProvider.get());
  }

  public static CompaniesByCompanyPagingSource_Factory create(
      Provider<CompanyApi> companyApiProvider, Provider<Map<String, String>> companyMapProvider) {
    return new CompaniesByCompanyPagingSource_Factory(companyApiProvider, companyMapProvider);
  }

  // Builds the paging source straight from the values, without any provider lookup.
  public static CompaniesByCompanyPagingSource newInstance(CompanyApi companyApi,
      Map<String, String> companyMap) {
    return new CompaniesByCompanyPagingSource(companyApi, companyMap);
  }
}
