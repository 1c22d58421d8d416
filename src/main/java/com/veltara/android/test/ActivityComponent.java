/*
 * Dagger subcomponent of the application graph that fills the @Inject fields of activities,
 * fragments and the expiry service. A screen gets an instance through the nested Factory and
 * passes itself to the inject overload for its own type.
 */
package com.veltara.android.test;

import com.veltara.android.TimeExpiryService;
import com.veltara.android.activity.MainActivity;
import com.veltara.android.activity.MainActivityTV;
import com.veltara.android.activity.NotificationAlertActivity;
import com.veltara.android.activity.SplashActivity;
import com.veltara.android.activity.TvSplashActivity;
import com.veltara.android.activity.VPNConfigActivity;
import com.veltara.android.fragment.ConnectFragment;
import com.veltara.android.fragment.PortsSheetFragment;
import com.veltara.android.fragment.ProtocolFragment;
import com.veltara.android.fragment.SettingFragment;
import com.veltara.android.fragment.WgDetailsFragment;
import com.veltara.android.server.fragment.AllLocationFrag;
import com.veltara.android.server.fragment.AllLocationFragment;
import com.veltara.android.server.fragment.LocationFrag;
import com.veltara.android.server.fragment.LocationsFragment;
import com.veltara.android.server.fragment.RecServerFrag;
import com.veltara.android.server.tv.TvSearchServerFragment;
import com.veltara.android.server.tv.TvServerFragment;
import com.veltara.android.splittunneling.SplitTunnelingFragmentNew;

import dagger.Subcomponent;

/**
 * Injects the screens and the expiry service; each inject() fills the argument's fields in place.
 */
@Subcomponent
public interface ActivityComponent {

    /**
     * Dagger generates the implementation; the parent graph exposes this factory so callers can
     * build the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory {
        /**
         * Takes no arguments, so every binding comes from the parent ApplicationComponent.
         */
        ActivityComponent create();
    }

    /**
     * Dagger picks the overload by the argument's static type, so a subclass passed here gets only
     * the fields this class declares.
     */
    void inject(SplitTunnelingFragmentNew fragment);

    void inject(AllLocationFragment allLocationFragment);

    void inject(ConnectFragment connectFragment);

    void inject(TvSearchServerFragment tvSearchServerFragment);

    void inject(WgDetailsFragment wgDetailsFragment);

    void inject(PortsSheetFragment portsSheetFragment);

    void inject(LocationsFragment locationsFragment);

    void inject(AllLocationFrag allLocationFrag);

    void inject(ProtocolFragment protocolFragment);

    void inject(RecServerFrag recServerFrag);

    void inject(SettingFragment settingFragment);

    void inject(TvServerFragment tvServerFragment);

    void inject(LocationFrag locationFragment);

    /**
     * Each type needs its own overload; a screen without one here cannot have its fields injected
     * by this component.
     */
    void inject(SplashActivity splashActivity);

    void inject(NotificationAlertActivity notificationAlertActivity);

    void inject(VPNConfigActivity vpnConfigActivity);

    void inject(MainActivity mainActivity);

    void inject(TvSplashActivity tvSplashActivity);

    void inject(MainActivityTV mainActivity);

    void inject(TimeExpiryService timeExpiryService);
}
