/*
 * Declares the Dagger component tree that Hilt uses to inject this app, from one application-wide
 * root down to per-activity, per-fragment, per-view, per-service and per-view-model children.
 * SingletonC is the root. Each child can be reached only through a builder module installed in its
 * parent, so components are created top-down: SingletonC, then ActivityRetainedC, then ActivityC
 * or ViewModelC, then FragmentC or ViewC, and last ViewWithFragmentC. A child sees every binding
 * of its ancestors, so the modules on the root are visible everywhere. Each builder is also bound
 * to Hilt's generic builder type, which is how Hilt's component managers reach it.
 */
package xykj.lvzhi;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import xykj.lvzhi.data.local.retrofit.DatabaseModule;
import xykj.lvzhi.data.remote.retrofit.NetworkModule;
import xykj.lvzhi.viewmodel.common.RegionalismCodeViewModel_HiltModules;
import xykj.lvzhi.viewmodel.company.CompanyInfoViewModel_HiltModules;
import xykj.lvzhi.viewmodel.company.CompanyViewModel_HiltModules;
import xykj.lvzhi.viewmodel.company.SearchCompanyViewModel_HiltModules;
import xykj.lvzhi.viewmodel.company.companycategory.BaseViewModel_HiltModules;
import xykj.lvzhi.viewmodel.company.companycategory.MarketViewModel_HiltModules;
import xykj.lvzhi.viewmodel.company.companycategory.ParkViewModel_HiltModules;
import xykj.lvzhi.viewmodel.company.companycategory.ScenicViewModel_HiltModules;
import xykj.lvzhi.viewmodel.company.companycategory.TicketViewModel_HiltModules;
import xykj.lvzhi.viewmodel.device.DeviceViewModel_HiltModules;
import xykj.lvzhi.viewmodel.flower.FavoriteFlowerViewModel_HiltModules;
import xykj.lvzhi.viewmodel.flower.FlowerInfoViewModel_HiltModules;
import xykj.lvzhi.viewmodel.flower.FlowerViewModel_HiltModules;
import xykj.lvzhi.viewmodel.flower.SearchFlowerViewModel_HiltModules;
import xykj.lvzhi.viewmodel.flower.flowercategory.AquaticViewModel_HiltModules;
import xykj.lvzhi.viewmodel.flower.flowercategory.BedroomViewModel_HiltModules;
import xykj.lvzhi.viewmodel.flower.flowercategory.DustViewModel_HiltModules;
import xykj.lvzhi.viewmodel.flower.flowercategory.FormaldehydeViewModel_HiltModules;
import xykj.lvzhi.viewmodel.flower.flowercategory.HerbaceousViewModel_HiltModules;
import xykj.lvzhi.viewmodel.flower.flowercategory.HydroponicsViewModel_HiltModules;
import xykj.lvzhi.viewmodel.flower.flowercategory.IndoorViewModel_HiltModules;
import xykj.lvzhi.viewmodel.flower.flowercategory.NewHouseViewModel_HiltModules;
import xykj.lvzhi.viewmodel.flower.flowercategory.OutdoorViewModel_HiltModules;
import xykj.lvzhi.viewmodel.flower.flowercategory.ParlorViewModel_HiltModules;
import xykj.lvzhi.viewmodel.flower.flowercategory.SucculentViewModel_HiltModules;
import xykj.lvzhi.viewmodel.flower.flowercategory.ViewFlowerViewModel_HiltModules;
import xykj.lvzhi.viewmodel.flower.flowercategory.ViewLeafViewModel_HiltModules;
import xykj.lvzhi.viewmodel.flower.flowercategory.WoodyViewModel_HiltModules;
import xykj.lvzhi.viewmodel.garden.GardenViewModel_HiltModules;
import xykj.lvzhi.viewmodel.home.HomeViewModel_HiltModules;
import xykj.lvzhi.viewmodel.mine.accountbook.AccountBookLzhhDetailViewModel_HiltModules;
import xykj.lvzhi.viewmodel.mine.accountbook.AccountBookLzhhViewModel_HiltModules;
import xykj.lvzhi.viewmodel.mine.localplace.LocalPlaceViewModel_HiltModules;
import xykj.lvzhi.viewmodel.mine.localplace.locallzhh.AddLocalLzhhViewModel_HiltModules;
import xykj.lvzhi.viewmodel.mine.localplace.locallzhh.LocalLzhhInfoViewModel_HiltModules;
import xykj.lvzhi.viewmodel.mine.localplace.locallzhh.LocalLzhhViewModel_HiltModules;
import xykj.lvzhi.viewmodel.splash.SplashViewModel_HiltModules;
import xykj.lvzhi.viewmodel.watchflower.FavoriteWatchFlowerViewModel_HiltModules;
import xykj.lvzhi.viewmodel.watchflower.SearchWatchFlowerViewModel_HiltModules;
import xykj.lvzhi.viewmodel.watchflower.WatchFlowerInfoViewModel_HiltModules;
import xykj.lvzhi.viewmodel.watchflower.WatchFlowerViewModel_HiltModules;

/**
 * Serves only as a namespace for the nested component and module types; Dagger reads their
 * annotations, and nothing here holds state.
 */
public final class LvZhiApplication_HiltComponents {
  /**
   * Private, so the holder itself is never instantiated and only its nested types are used.
   */
  private LvZhiApplication_HiltComponents() {  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          DatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NetworkModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements LvZhiApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Declares ServiceC as a child of the component that installs this module, which here is
   * SingletonC.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Exposes the ServiceC builder under Hilt's generic ServiceComponentBuilder type, which
     * ServiceComponentManager requests through the entry point on SingletonC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Per-service component with no modules or injectors of its own, so a service can use only the
   * bindings it inherits from SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Takes all its setters from ServiceComponentBuilder and adds none of its own.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Makes ActivityRetainedC a child of SingletonC, the only component that installs this module.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Lets the retained-component manager request an ActivityRetainedComponentBuilder without
     * naming ActivityRetainedC.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Subcomponent(
      modules = {
          AccountBookLzhhDetailViewModel_HiltModules.KeyModule.class,
          AccountBookLzhhViewModel_HiltModules.KeyModule.class,
          AddLocalLzhhViewModel_HiltModules.KeyModule.class,
          AquaticViewModel_HiltModules.KeyModule.class,
          BaseViewModel_HiltModules.KeyModule.class,
          BedroomViewModel_HiltModules.KeyModule.class,
          CompanyInfoViewModel_HiltModules.KeyModule.class,
          CompanyViewModel_HiltModules.KeyModule.class,
          DeviceViewModel_HiltModules.KeyModule.class,
          DustViewModel_HiltModules.KeyModule.class,
          FavoriteFlowerViewModel_HiltModules.KeyModule.class,
          FavoriteWatchFlowerViewModel_HiltModules.KeyModule.class,
          FlowerInfoViewModel_HiltModules.KeyModule.class,
          FlowerViewModel_HiltModules.KeyModule.class,
          FormaldehydeViewModel_HiltModules.KeyModule.class,
          GardenViewModel_HiltModules.KeyModule.class,
          HerbaceousViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          HydroponicsViewModel_HiltModules.KeyModule.class,
          IndoorViewModel_HiltModules.KeyModule.class,
          LocalLzhhInfoViewModel_HiltModules.KeyModule.class,
          LocalLzhhViewModel_HiltModules.KeyModule.class,
          LocalPlaceViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          MarketViewModel_HiltModules.KeyModule.class,
          NewHouseViewModel_HiltModules.KeyModule.class,
          OutdoorViewModel_HiltModules.KeyModule.class,
          ParkViewModel_HiltModules.KeyModule.class,
          ParlorViewModel_HiltModules.KeyModule.class,
          RegionalismCodeViewModel_HiltModules.KeyModule.class,
          ScenicViewModel_HiltModules.KeyModule.class,
          SearchCompanyViewModel_HiltModules.KeyModule.class,
          SearchFlowerViewModel_HiltModules.KeyModule.class,
          SearchWatchFlowerViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          SucculentViewModel_HiltModules.KeyModule.class,
          TicketViewModel_HiltModules.KeyModule.class,
          ViewFlowerViewModel_HiltModules.KeyModule.class,
          ViewLeafViewModel_HiltModules.KeyModule.class,
          WatchFlowerInfoViewModel_HiltModules.KeyModule.class,
          WatchFlowerViewModel_HiltModules.KeyModule.class,
          WoodyViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Builder reached through ActivityRetainedCBuilderModule; its setters come from
    // ActivityRetainedComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC, so every ActivityC is a child of the retained component and
   * can use its retained-scoped bindings.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Binds the ActivityC builder to ActivityComponentBuilder, which ActivityComponentManager
     * reaches through the entry point on ActivityRetainedC.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, which makes ViewModelC a sibling of ActivityC: view
   * models see retained and singleton bindings but none that are activity-scoped.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Gives HiltViewModelFactory a ViewModelComponentBuilder without its referring to ViewModelC
     * directly.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Carries no scope annotation. Its BindsModule entries supply the view model providers, which
   * HiltViewModelFactory reads through ViewModelFactoriesEntryPoint when it creates a view model.
   */
  @Subcomponent(
      modules = {
          AccountBookLzhhDetailViewModel_HiltModules.BindsModule.class,
          AccountBookLzhhViewModel_HiltModules.BindsModule.class,
          AddLocalLzhhViewModel_HiltModules.BindsModule.class,
          AquaticViewModel_HiltModules.BindsModule.class,
          BaseViewModel_HiltModules.BindsModule.class,
          BedroomViewModel_HiltModules.BindsModule.class,
          CompanyInfoViewModel_HiltModules.BindsModule.class,
          CompanyViewModel_HiltModules.BindsModule.class,
          DeviceViewModel_HiltModules.BindsModule.class,
          DustViewModel_HiltModules.BindsModule.class,
          FavoriteFlowerViewModel_HiltModules.BindsModule.class,
          FavoriteWatchFlowerViewModel_HiltModules.BindsModule.class,
          FlowerInfoViewModel_HiltModules.BindsModule.class,
          FlowerViewModel_HiltModules.BindsModule.class,
          FormaldehydeViewModel_HiltModules.BindsModule.class,
          GardenViewModel_HiltModules.BindsModule.class,
          HerbaceousViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          HydroponicsViewModel_HiltModules.BindsModule.class,
          IndoorViewModel_HiltModules.BindsModule.class,
          LocalLzhhInfoViewModel_HiltModules.BindsModule.class,
          LocalLzhhViewModel_HiltModules.BindsModule.class,
          LocalPlaceViewModel_HiltModules.BindsModule.class,
          MarketViewModel_HiltModules.BindsModule.class,
          NewHouseViewModel_HiltModules.BindsModule.class,
          OutdoorViewModel_HiltModules.BindsModule.class,
          ParkViewModel_HiltModules.BindsModule.class,
          ParlorViewModel_HiltModules.BindsModule.class,
          RegionalismCodeViewModel_HiltModules.BindsModule.class,
          ScenicViewModel_HiltModules.BindsModule.class,
          SearchCompanyViewModel_HiltModules.BindsModule.class,
          SearchFlowerViewModel_HiltModules.BindsModule.class,
          SearchWatchFlowerViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          SucculentViewModel_HiltModules.BindsModule.class,
          TicketViewModel_HiltModules.BindsModule.class,
          ViewFlowerViewModel_HiltModules.BindsModule.class,
          ViewLeafViewModel_HiltModules.BindsModule.class,
          WatchFlowerInfoViewModel_HiltModules.BindsModule.class,
          WatchFlowerViewModel_HiltModules.BindsModule.class,
          WoodyViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Takes its setters from ViewModelComponentBuilder, which Hilt's view model factory fills in
    // before it builds the component.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC, so each FragmentC is a child of its host activity's component.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Binds the FragmentC builder to FragmentComponentBuilder for FragmentComponentManager, which
     * reaches it through the entry point on ActivityC.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so ViewC hangs directly off the activity component and not off any
   * fragment.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Binds the ViewC builder to ViewComponentBuilder, which ViewComponentManager reaches through
     * ActivityC's entry point.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Per-activity component. Implementing MainActivity_GeneratedInjector makes MainActivity the
   * activity whose fields are injected here. The two view model entry points give activities their
   * default factory, which is backed by the view model components. Its builder modules make
   * FragmentC and ViewC its children.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      MainActivity_GeneratedInjector {
    // The activity instance is handed to this builder through the setter inherited from
    // ActivityComponentBuilder before the component is built.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Installed only in FragmentC, so ViewWithFragmentC always has a fragment component as its
   * parent.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Binds the ViewWithFragmentC builder to ViewWithFragmentComponentBuilder, which is reached
     * through FragmentC's entry point.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Per-fragment component whose only module is its child's builder module. It implements no
   * fragment injector, and FragmentEntryPoint supplies the default view model factory for
   * fragments.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Takes its setters from FragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views whose context is an activity; it has no modules of its own and draws on
   * ActivityC and the components above it.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Takes its setters from ViewComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component for views created inside a fragment; through its parent chain it sees fragment,
   * activity, retained and singleton bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Takes its setters from ViewWithFragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
