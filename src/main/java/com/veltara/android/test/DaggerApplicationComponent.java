/*
 * Builds the app's dependency graph. The static factory() returns a Factory whose create(Context)
 * makes one application-level component, and that component hands out activity-level components
 * that fill in fields on activities, fragments and a service. The application component owns the
 * shared objects: preferences, settings, the HTTP client factory and the server sync view model.
 * Most of these sit behind DoubleCheck providers, so every consumer sees one instance for the life
 * of that component. Activity components hold only a reference back to the application component,
 * read those shared providers, and build view models and key controllers afresh on each injection.
 * Callers get the application component first, then request activity components from it and call
 * inject on each target.
 */
package com.veltara.android.test;

import android.content.Context;

import com.veltara.android.TimeExpiryService;
import com.veltara.android.TimeExpiryService_MembersInjector;
import com.veltara.android.activity.MainActivity;
import com.veltara.android.activity.MainActivityTV;
import com.veltara.android.activity.MainActivityTV_MembersInjector;
import com.veltara.android.activity.MainActivity_MembersInjector;
import com.veltara.android.activity.NotificationAlertActivity;
import com.veltara.android.activity.NotificationAlertActivity_MembersInjector;
import com.veltara.android.activity.SplashActivity;
import com.veltara.android.activity.SplashActivity_MembersInjector;
import com.veltara.android.activity.TvSplashActivity;
import com.veltara.android.activity.TvSplashActivity_MembersInjector;
import com.veltara.android.activity.VPNConfigActivity;
import com.veltara.android.activity.VPNConfigActivity_MembersInjector;
import com.veltara.android.fragment.ConnectFragment;
import com.veltara.android.fragment.ConnectFragment_MembersInjector;
import com.veltara.android.fragment.PortsSheetFragment;
import com.veltara.android.fragment.PortsSheetFragment_MembersInjector;
import com.veltara.android.fragment.ProtocolFragment;
import com.veltara.android.fragment.ProtocolFragment_MembersInjector;
import com.veltara.android.fragment.SettingFragment;
import com.veltara.android.fragment.SettingFragment_MembersInjector;
import com.veltara.android.fragment.WgDetailsFragment;
import com.veltara.android.fragment.WgDetailsFragment_MembersInjector;
import com.veltara.android.model.ProtocolViewModel;
import com.veltara.android.model.ProtocolViewModel_Factory;
import com.veltara.android.model.TImerViewModel_Factory;
import com.veltara.android.prefs.EncryptedSettingsPreference;
import com.veltara.android.prefs.EncryptedSettingsPreference_Factory;
import com.veltara.android.prefs.EncryptedUserPreference;
import com.veltara.android.prefs.EncryptedUserPreference_Factory;
import com.veltara.android.prefs.PackagesPreference;
import com.veltara.android.prefs.PackagesPreference_Factory;
import com.veltara.android.prefs.Preference;
import com.veltara.android.prefs.Preference_Factory;
import com.veltara.android.prefs.ServersPreference;
import com.veltara.android.prefs.ServersPreference_Factory;
import com.veltara.android.prefs.Settings;
import com.veltara.android.prefs.Settings_Factory;
import com.veltara.android.rest.HttpClientFactory;
import com.veltara.android.rest.HttpClientFactory_Factory;
import com.veltara.android.server.ServerListRepository;
import com.veltara.android.server.ServerListRepository_Factory;
import com.veltara.android.server.fragment.AllLocationFrag;
import com.veltara.android.server.fragment.AllLocationFrag_MembersInjector;
import com.veltara.android.server.fragment.AllLocationFragment;
import com.veltara.android.server.fragment.AllLocationFragment_MembersInjector;
import com.veltara.android.server.fragment.LocationFrag;
import com.veltara.android.server.fragment.LocationFrag_MembersInjector;
import com.veltara.android.server.fragment.LocationsFragment;
import com.veltara.android.server.fragment.LocationsFragment_MembersInjector;
import com.veltara.android.server.fragment.RecServerFrag;
import com.veltara.android.server.fragment.RecServerFrag_MembersInjector;
import com.veltara.android.server.tv.TvSearchServerFragment;
import com.veltara.android.server.tv.TvSearchServerFragment_MembersInjector;
import com.veltara.android.server.tv.TvServerFragment;
import com.veltara.android.server.tv.TvServerFragment_MembersInjector;
import com.veltara.android.splittunneling.SplitTunnelingFragmentNew;
import com.veltara.android.splittunneling.SplitTunnelingFragmentNew_MembersInjector;
import com.veltara.android.splittunneling.SplitTunnelingRecyclerViewAdapter;
import com.veltara.android.viewmodel.SplitTunnelingViewModel;
import com.veltara.android.viewmodel.SplitTunnelingViewModel_Factory;
import com.veltara.android.viewmodel.SyncServerViewModel;
import com.veltara.android.viewmodel.SyncServerViewModel_Factory;
import com.veltara.android.wgKey.WireGuardKeyController;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no state and cannot be instantiated. Its only public entry point is the static factory
 * method, and every component type is a private nested class.
 */
public final class DaggerApplicationComponent {
  private DaggerApplicationComponent() {
  }
  
  /**
   * Each call returns a new stateless Factory, so two create calls yield two independent graphs,
   * each with its own singletons.
   */
  public static ApplicationComponent.Factory factory() {
    return new Factory();
  }
  
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(Context context) {
      // Throws a NullPointerException on a null context before any provider is built. The context
      // is later wrapped as a fixed instance and passed to the server repository and the sync view
      // model.
      Preconditions.checkNotNull(context);
      return new ApplicationComponentImpl(context);
    }
  }
  
  /**
   * Owns every application-wide binding. Its provider fields are assigned only in initialize, so
   * the same providers, and the instances they cache, live as long as this object.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Typed self-reference, passed to each activity component factory so child components can
     * reach the shared providers.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;
    
    private Provider<Preference> preferenceProvider;
    
    private Provider<EncryptedUserPreference> encryptedUserPreferenceProvider;
    
    private Provider<PackagesPreference> packagesPreferenceProvider;
    
    private Provider<Context> contextProvider;
    
    private Provider<EncryptedSettingsPreference> encryptedSettingsPreferenceProvider;
    
    private Provider<Settings> settingsProvider;
    
    private Provider<HttpClientFactory> httpClientFactoryProvider;
    
    private Provider<ServersPreference> serversPreferenceProvider;
    
    private Provider<ServerListRepository> serverListRepositoryProvider;
    
    
    private Provider<SyncServerViewModel> syncServerViewModelProvider;
    
    /**
     * All wiring happens here during construction, so the component is usable as soon as create
     * returns. At this point only providers exist; no object behind a DoubleCheck provider has
     * been built yet.
     */
    private ApplicationComponentImpl(Context contextParam) {
      
      initialize(contextParam);
      
    }
    
    
    /**
     * Assignment order matters because each factory captures the provider objects it is given at
     * this moment, so a dependency's field must already be set. For example, preferenceProvider is
     * set first because the three preference wrappers below take it; passing the field while still
     * null would leave those factories holding null.
     */
    private void initialize(final Context contextParam) {
      // DoubleCheck runs the wrapped factory at most once, on the first get(), and caches the
      // result. Later get() calls from any thread return that same Preference.
      this.preferenceProvider = DoubleCheck.provider(Preference_Factory.create());
      this.encryptedUserPreferenceProvider = DoubleCheck.provider(EncryptedUserPreference_Factory.create(preferenceProvider));
      this.packagesPreferenceProvider = DoubleCheck.provider(PackagesPreference_Factory.create(preferenceProvider));
      // InstanceFactory returns the very context passed to create. It needs no DoubleCheck because
      // there is nothing to build.
      this.contextProvider = InstanceFactory.create(contextParam);
      this.encryptedSettingsPreferenceProvider = DoubleCheck.provider(EncryptedSettingsPreference_Factory.create(preferenceProvider));
      // Settings depends only on the encrypted settings preference, which is why that provider is
      // assigned on the line above.
      this.settingsProvider = DoubleCheck.provider(Settings_Factory.create(encryptedSettingsPreferenceProvider));
      this.httpClientFactoryProvider = DoubleCheck.provider(HttpClientFactory_Factory.create());
      this.serversPreferenceProvider = DoubleCheck.provider(ServersPreference_Factory.create(preferenceProvider));
      // Unlike its neighbours, this provider is not wrapped in DoubleCheck, so each get() on it
      // builds a new ServerListRepository. Within this class it is passed only to the sync view
      // model factory below, whose result is memoized.
      this.serverListRepositoryProvider = ServerListRepository_Factory.create(encryptedUserPreferenceProvider, settingsProvider, httpClientFactoryProvider, serversPreferenceProvider, contextProvider);
      // Memoized, so the splash, main and location screens that receive a SyncServerViewModel all
      // get one shared instance. It is built from the same memoized settings and user preference
      // providers that every other consumer reads.
      this.syncServerViewModelProvider = DoubleCheck.provider(SyncServerViewModel_Factory.create(contextProvider, settingsProvider, encryptedUserPreferenceProvider, serverListRepositoryProvider));
      
    }
    
    
    /**
     * Gives the shared user preference to callers holding the application component, with no
     * activity component involved. Whichever call comes first, here or in an injection, creates
     * the instance.
     */
    @Override
    public EncryptedUserPreference provideEncryptedUserPreference() {
      return encryptedUserPreferenceProvider.get();
    }
    
    /**
     * Returns a fresh factory on each call, but every factory points at this same component. As a
     * result, all activity components it creates share its singletons.
     */
    @Override
    public ActivityComponent.Factory provideActivityComponent() {
      return new ActivityComponentFactory(this.applicationComponentImpl);
    }
    
  }
  
  /**
   * Carries the parent component so that create can give each new activity component access to the
   * shared providers.
   */
  private static final class ActivityComponentFactory implements ActivityComponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;
    
    private ActivityComponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }
    
    /**
     * Each call returns a new ActivityComponentImpl and nothing is cached per activity. Two calls
     * give two components that still share the application-level objects.
     */
    @Override
    public ActivityComponent create() {
      return new ActivityComponentImpl(applicationComponentImpl);
    }
  }
  
  /**
   * Has no providers of its own. Shared objects are read from the parent's fields, and the
   * unmemoized bindings below are constructed anew every time they are requested.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityComponentImpl activityComponentImpl = this;
    
    private final ApplicationComponentImpl applicationComponentImpl;
    
    private ActivityComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      
    }
    
    /**
     * Builds a new view model with a new adapter on every call. Each split tunneling injection
     * therefore gets its own adapter, while the packages preference is the shared one.
     */
    private SplitTunnelingViewModel splitTunnelingViewModel() {
      return SplitTunnelingViewModel_Factory.newInstance(new SplitTunnelingRecyclerViewAdapter(), applicationComponentImpl.packagesPreferenceProvider.get());
    }
    
    /**
     * Creates a new controller per call from three shared objects. Within this class only
     * protocolViewModel below uses it.
     */
    private WireGuardKeyController wireGuardKeyController() {
      return new WireGuardKeyController(applicationComponentImpl.settingsProvider.get(), applicationComponentImpl.encryptedUserPreferenceProvider.get(), applicationComponentImpl.httpClientFactoryProvider.get());
    }
    
    /**
     * Every call builds a new ProtocolViewModel with its own new WireGuardKeyController.
     * ConnectFragment and WgDetailsFragment therefore never share one through this component.
     */
    private ProtocolViewModel protocolViewModel() {
      return ProtocolViewModel_Factory.newInstance(applicationComponentImpl.contextProvider.get(), applicationComponentImpl.settingsProvider.get(), wireGuardKeyController());
    }
    
    /**
     * Each public inject overload is picked by the static type of its argument and forwards to a
     * matching private helper. The helper's return value is discarded here.
     */
    @Override
    public void inject(SplitTunnelingFragmentNew fragment) {
      injectSplitTunnelingFragmentNew(fragment);}
    @Override
    public void inject(AllLocationFragment allLocationFragment) {
      injectAllLocationFragment(allLocationFragment);}
    @Override
    public void inject(ConnectFragment connectFragment) {
      injectConnectFragment(connectFragment);}
    @Override
    public void inject(TvSearchServerFragment tvSearchServerFragment) {
      injectTvSearchServerFragment(tvSearchServerFragment);}
    @Override
    public void inject(WgDetailsFragment wgDetailsFragment) {
      injectWgDetailsFragment(wgDetailsFragment);}
    @Override
    public void inject(PortsSheetFragment portsSheetFragment) {
      injectPortsSheetFragment(portsSheetFragment);}
    @Override
    public void inject(LocationsFragment locationsFragment) {
      injectLocationsFragment(locationsFragment);}
    @Override
    public void inject(AllLocationFrag allLocationFrag) {
      injectAllLocationFrag(allLocationFrag);}
    @Override
    public void inject(ProtocolFragment protocolFragment) {
      injectProtocolFragment(protocolFragment);}
    @Override
    public void inject(RecServerFrag recServerFrag) {
      injectRecServerFrag(recServerFrag);}
    @Override
    public void inject(SettingFragment settingFragment) {
      injectSettingFragment(settingFragment);}
    @Override
    public void inject(TvServerFragment tvServerFragment) {
      injectTvServerFragment(tvServerFragment);}
    @Override
    public void inject(LocationFrag locationFragment) {
      injectLocationFrag(locationFragment);}
    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);}
    @Override
    public void inject(NotificationAlertActivity notificationAlertActivity) {
      injectNotificationAlertActivity(notificationAlertActivity);}
    @Override
    public void inject(VPNConfigActivity vpnConfigActivity) {
      injectVPNConfigActivity(vpnConfigActivity);}
    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);}
    @Override
    public void inject(TvSplashActivity tvSplashActivity) {
      injectTvSplashActivity(tvSplashActivity);}
    @Override
    public void inject(MainActivityTV mainActivity) {
      injectMainActivityTV(mainActivity);}
    @Override
    public void inject(TimeExpiryService timeExpiryService) {
      injectTimeExpiryService(timeExpiryService);}
    
    /**
     * Sets fields on an already constructed object, so it must run before the target reads them.
     * Calling it again replaces the view model with a fresh one, while the preference stays the
     * same instance.
     */
    private SplitTunnelingFragmentNew injectSplitTunnelingFragmentNew(SplitTunnelingFragmentNew instance) {
      SplitTunnelingFragmentNew_MembersInjector.injectViewModel(instance, splitTunnelingViewModel());
      SplitTunnelingFragmentNew_MembersInjector.injectEncryptedUserPreference(instance, applicationComponentImpl.encryptedUserPreferenceProvider.get());
      return instance;
    }
    
    /**
     * AllLocationFragment and AllLocationFrag receive the same SyncServerViewModel instance as
     * each other and as the activities, provided all come from one application component.
     */
    private AllLocationFragment injectAllLocationFragment(AllLocationFragment instance) {
      AllLocationFragment_MembersInjector.injectSyncServersViewModel(instance, applicationComponentImpl.syncServerViewModelProvider.get());
      return instance;
    }
    
    /**
     * Receives five members. Only the protocol and timer view models are new objects per
     * injection; the other three are shared singletons.
     */
    private ConnectFragment injectConnectFragment(ConnectFragment instance) {
      ConnectFragment_MembersInjector.injectEncryptedUserPreference(instance, applicationComponentImpl.encryptedUserPreferenceProvider.get());
      ConnectFragment_MembersInjector.injectSettings(instance, applicationComponentImpl.settingsProvider.get());
      ConnectFragment_MembersInjector.injectViewModelProtocol(instance, protocolViewModel());
      // The timer view model takes no dependencies and has no provider field, so a new instance is
      // made directly on each injection.
      ConnectFragment_MembersInjector.injectTImerViewModel(instance, TImerViewModel_Factory.newInstance());
      ConnectFragment_MembersInjector.injectPackagesPreference(instance, applicationComponentImpl.packagesPreferenceProvider.get());
      return instance;
    }
    
    private TvSearchServerFragment injectTvSearchServerFragment(TvSearchServerFragment instance) {
      TvSearchServerFragment_MembersInjector.injectSettings(instance, applicationComponentImpl.settingsProvider.get());
      return instance;
    }
    
    private WgDetailsFragment injectWgDetailsFragment(WgDetailsFragment instance) {
      WgDetailsFragment_MembersInjector.injectSettings(instance, applicationComponentImpl.settingsProvider.get());
      WgDetailsFragment_MembersInjector.injectEncryptedSettingsPreference(instance, applicationComponentImpl.encryptedSettingsPreferenceProvider.get());
      // Gets a ProtocolViewModel separate from the one ConnectFragment receives, though both are
      // built from the same shared settings.
      WgDetailsFragment_MembersInjector.injectViewModel(instance, protocolViewModel());
      return instance;
    }
    
    private PortsSheetFragment injectPortsSheetFragment(PortsSheetFragment instance) {
      PortsSheetFragment_MembersInjector.injectSettings(instance, applicationComponentImpl.settingsProvider.get());
      PortsSheetFragment_MembersInjector.injectEncryptedUserPreference(instance, applicationComponentImpl.encryptedUserPreferenceProvider.get());
      return instance;
    }
    
    private LocationsFragment injectLocationsFragment(LocationsFragment instance) {
      LocationsFragment_MembersInjector.injectSettings(instance, applicationComponentImpl.settingsProvider.get());
      return instance;
    }
    
    private AllLocationFrag injectAllLocationFrag(AllLocationFrag instance) {
      AllLocationFrag_MembersInjector.injectSyncServersViewModel(instance, applicationComponentImpl.syncServerViewModelProvider.get());
      return instance;
    }
    
    private ProtocolFragment injectProtocolFragment(ProtocolFragment instance) {
      ProtocolFragment_MembersInjector.injectEncryptedUserPreference(instance, applicationComponentImpl.encryptedUserPreferenceProvider.get());
      return instance;
    }
    
    private RecServerFrag injectRecServerFrag(RecServerFrag instance) {
      RecServerFrag_MembersInjector.injectSettings(instance, applicationComponentImpl.settingsProvider.get());
      return instance;
    }
    
    private SettingFragment injectSettingFragment(SettingFragment instance) {
      SettingFragment_MembersInjector.injectEncryptedUserPreference(instance, applicationComponentImpl.encryptedUserPreferenceProvider.get());
      return instance;
    }
    
    private TvServerFragment injectTvServerFragment(TvServerFragment instance) {
      TvServerFragment_MembersInjector.injectSettings(instance, applicationComponentImpl.settingsProvider.get());
      return instance;
    }
    
    private LocationFrag injectLocationFrag(LocationFrag instance) {
      LocationFrag_MembersInjector.injectSettings(instance, applicationComponentImpl.settingsProvider.get());
      return instance;
    }
    
    /**
     * Receives the same sync view model instance that MainActivity and the location fragments get
     * later, as long as all their components come from one application component.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectEncryptedUserPreference(instance, applicationComponentImpl.encryptedUserPreferenceProvider.get());
      SplashActivity_MembersInjector.injectSyncServerViewModel(instance, applicationComponentImpl.syncServerViewModelProvider.get());
      return instance;
    }
    
    private NotificationAlertActivity injectNotificationAlertActivity(NotificationAlertActivity instance) {
      NotificationAlertActivity_MembersInjector.injectEncryptedUserPreference(instance, applicationComponentImpl.encryptedUserPreferenceProvider.get());
      return instance;
    }
    
    private VPNConfigActivity injectVPNConfigActivity(VPNConfigActivity instance) {
      VPNConfigActivity_MembersInjector.injectEncryptedUserPreference(instance, applicationComponentImpl.encryptedUserPreferenceProvider.get());
      return instance;
    }
    
    /**
     * The order of these five calls does not change the values, since each get() on a memoized
     * provider returns the same cached object whenever it runs.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectSyncServersViewModel(instance, applicationComponentImpl.syncServerViewModelProvider.get());
      MainActivity_MembersInjector.injectEncryptedUserPreference(instance, applicationComponentImpl.encryptedUserPreferenceProvider.get());
      MainActivity_MembersInjector.injectSettings(instance, applicationComponentImpl.settingsProvider.get());
      MainActivity_MembersInjector.injectPackagesPreference(instance, applicationComponentImpl.packagesPreferenceProvider.get());
      // Uses the same provider as the encrypted user preference line above, so both fields end up
      // holding one identical instance.
      MainActivity_MembersInjector.injectUserPreference(instance, applicationComponentImpl.encryptedUserPreferenceProvider.get());
      return instance;
    }
    
    private TvSplashActivity injectTvSplashActivity(TvSplashActivity instance) {
      TvSplashActivity_MembersInjector.injectSyncServersViewModel(instance, applicationComponentImpl.syncServerViewModelProvider.get());
      TvSplashActivity_MembersInjector.injectEncryptedUserPreference(instance, applicationComponentImpl.encryptedUserPreferenceProvider.get());
      return instance;
    }
    
    /**
     * Mirrors injectMainActivity for the TV activity, including the same user preference set into
     * two fields.
     */
    private MainActivityTV injectMainActivityTV(MainActivityTV instance) {
      MainActivityTV_MembersInjector.injectSyncServersViewModel(instance, applicationComponentImpl.syncServerViewModelProvider.get());
      MainActivityTV_MembersInjector.injectEncryptedUserPreference(instance, applicationComponentImpl.encryptedUserPreferenceProvider.get());
      MainActivityTV_MembersInjector.injectSettings(instance, applicationComponentImpl.settingsProvider.get());
      MainActivityTV_MembersInjector.injectPackagesPreference(instance, applicationComponentImpl.packagesPreferenceProvider.get());
      MainActivityTV_MembersInjector.injectUserPreference(instance, applicationComponentImpl.encryptedUserPreferenceProvider.get());
      return instance;
    }
    
    /**
     * The service gets the same user preference singleton as the activities. If no earlier call
     * has created it, this injection does.
     */
    private TimeExpiryService injectTimeExpiryService(TimeExpiryService instance) {
      TimeExpiryService_MembersInjector.injectEncryptedUserPreference(instance, applicationComponentImpl.encryptedUserPreferenceProvider.get());
      return instance;
    }
    
  }
}
