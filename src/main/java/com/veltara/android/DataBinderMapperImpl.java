/*
 * Maps the tag on an inflated layout's root view, such as "layout/fragment_tos_0", to the layout
 * id and the binding class for that layout variant. LAYOUT_IDS is filled once when the class
 * loads. getDataBinder checks the tag against the requested layout id and then chooses the binding
 * by tag, so a "layout-land/" variant gets its own binding class. getLayoutId does the tag-to-id
 * lookup, and convertBrIdToString turns BR ids back into names through a holder class loaded on
 * first use.
 */
package com.veltara.android;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

/**
 * Maps each of the app's data-binding layouts, found by the tag on its root view, to its binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keyed by root-view tag. Portrait and landscape tags of one layout map to the same id, because
   * only the tag tells which variant was inflated.
   */
  private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();

  static {
    // Every tag handled in getDataBinder needs an entry here. Without one, its check fails and
    // null is returned before the switch.
    LAYOUT_IDS.put("layout/activity_main_tv_0", R.layout.activity_main_tv);
    LAYOUT_IDS.put("layout-land/activity_main_tv_0", R.layout.activity_main_tv);
    LAYOUT_IDS.put("layout/activity_notification_0", R.layout.activity_notification);
    LAYOUT_IDS.put("layout/activity_notification_alert_0", R.layout.activity_notification_alert);
    LAYOUT_IDS.put("layout/activity_splash_0", R.layout.activity_splash);
    LAYOUT_IDS.put("layout/activity_tv_splash_0", R.layout.activity_tv_splash);
    LAYOUT_IDS.put("layout/application_item_0", R.layout.application_item);
    LAYOUT_IDS.put("layout/child_layout_0", R.layout.child_layout);
    LAYOUT_IDS.put("layout/content_killswitch_0", R.layout.content_killswitch);
    LAYOUT_IDS.put("layout/content_split_tunneling_0", R.layout.content_split_tunneling);
    LAYOUT_IDS.put("layout/country_layout_0", R.layout.country_layout);
    LAYOUT_IDS.put("layout/fragment_all_location_0", R.layout.fragment_all_location);
    LAYOUT_IDS.put("layout/fragment_connect_0", R.layout.fragment_connect);
    LAYOUT_IDS.put("layout-land/fragment_connect_0", R.layout.fragment_connect);
    LAYOUT_IDS.put("layout/fragment_kill_switch_0", R.layout.fragment_kill_switch);
    LAYOUT_IDS.put("layout/fragment_locations_0", R.layout.fragment_locations);
    LAYOUT_IDS.put("layout/fragment_nav_menu_0", R.layout.fragment_nav_menu);
    LAYOUT_IDS.put("layout-land/fragment_nav_menu_0", R.layout.fragment_nav_menu);
    LAYOUT_IDS.put("layout/fragment_ports_sheet_0", R.layout.fragment_ports_sheet);
    LAYOUT_IDS.put("layout/fragment_protocol_0", R.layout.fragment_protocol);
    LAYOUT_IDS.put("layout/fragment_recommended_srv_0", R.layout.fragment_recommended_srv);
    LAYOUT_IDS.put("layout/fragment_setting_0", R.layout.fragment_setting);
    LAYOUT_IDS.put("layout/fragment_split_tunneling2_0", R.layout.fragment_split_tunneling2);
    LAYOUT_IDS.put("layout/fragment_suggest_loc_0", R.layout.fragment_suggest_loc);
    LAYOUT_IDS.put("layout/fragment_tos_0", R.layout.fragment_tos);
    LAYOUT_IDS.put("layout/fragment_tv_search_server_0", R.layout.fragment_tv_search_server);
    LAYOUT_IDS.put("layout/fragment_tv_server_0", R.layout.fragment_tv_server);
    LAYOUT_IDS.put("layout/fragment_vote_location_list_0", R.layout.fragment_vote_location_list);
    LAYOUT_IDS.put("layout/fragment_wg_details_0", R.layout.fragment_wg_details);
    LAYOUT_IDS.put("layout/main_activity_0", R.layout.main_activity);
    LAYOUT_IDS.put("layout/parent_server_layout_0", R.layout.parent_server_layout);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing tag, an unknown tag, or a tag for another layout gives null. Comparing through
    // Integer.valueOf treats a missing map entry as a mismatch without unboxing null. For example,
    // tag "layout/fragment_tos_0" with R.layout.fragment_connect returns null.
    final Object tag = view.getTag();
    if (tag == null || !Integer.valueOf(layoutId).equals(LAYOUT_IDS.get(tag))) {
      return null;
    }
    // The cast holds: the tag matched a key of LAYOUT_IDS, whose keys are all Strings, and
    // String.equals only matches another String.
    switch ((String) tag) {
      case "layout/activity_main_tv_0":
        return new com.veltara.android.databinding.ActivityMainTvBindingImpl(component, view);
      case "layout-land/activity_main_tv_0":
        // Same layout id as the portrait case, but the landscape XML gets a different binding
        // class.
        return new com.veltara.android.databinding.ActivityMainTvBindingLandImpl(component, view);
      case "layout/activity_notification_0":
        return new com.veltara.android.databinding.ActivityNotificationBindingImpl(component, view);
      case "layout/activity_notification_alert_0":
        return new com.veltara.android.databinding.ActivityNotificationAlertBindingImpl(component, view);
      case "layout/activity_splash_0":
        return new com.veltara.android.databinding.ActivitySplashBindingImpl(component, view);
      case "layout/activity_tv_splash_0":
        return new com.veltara.android.databinding.ActivityTvSplashBindingImpl(component, view);
      case "layout/application_item_0":
        return new com.veltara.android.databinding.ApplicationItemBindingImpl(component, view);
      case "layout/child_layout_0":
        return new com.veltara.android.databinding.ChildLayoutBindingImpl(component, view);
      case "layout/content_killswitch_0":
        return new com.veltara.android.databinding.ContentKillswitchBindingImpl(component, view);
      case "layout/content_split_tunneling_0":
        return new com.veltara.android.databinding.ContentSplitTunnelingBindingImpl(component, view);
      case "layout/country_layout_0":
        return new com.veltara.android.databinding.CountryLayoutBindingImpl(component, view);
      case "layout/fragment_all_location_0":
        return new com.veltara.android.databinding.FragmentAllLocationBindingImpl(component, view);
      case "layout/fragment_connect_0":
        return new com.veltara.android.databinding.FragmentConnectBindingImpl(component, view);
      case "layout-land/fragment_connect_0":
        return new com.veltara.android.databinding.FragmentConnectBindingLandImpl(component, view);
      case "layout/fragment_kill_switch_0":
        return new com.veltara.android.databinding.FragmentKillSwitchBindingImpl(component, view);
      case "layout/fragment_locations_0":
        return new com.veltara.android.databinding.FragmentLocationsBindingImpl(component, view);
      case "layout/fragment_nav_menu_0":
        return new com.veltara.android.databinding.FragmentNavMenuBindingImpl(component, view);
      case "layout-land/fragment_nav_menu_0":
        return new com.veltara.android.databinding.FragmentNavMenuBindingLandImpl(component, view);
      case "layout/fragment_ports_sheet_0":
        return new com.veltara.android.databinding.FragmentPortsSheetBindingImpl(component, view);
      case "layout/fragment_protocol_0":
        return new com.veltara.android.databinding.FragmentProtocolBindingImpl(component, view);
      case "layout/fragment_recommended_srv_0":
        return new com.veltara.android.databinding.FragmentRecommendedSrvBindingImpl(component, view);
      case "layout/fragment_setting_0":
        return new com.veltara.android.databinding.FragmentSettingBindingImpl(component, view);
      case "layout/fragment_split_tunneling2_0":
        return new com.veltara.android.databinding.FragmentSplitTunneling2BindingImpl(component, view);
      case "layout/fragment_suggest_loc_0":
        return new com.veltara.android.databinding.FragmentSuggestLocBindingImpl(component, view);
      case "layout/fragment_tos_0":
        return new com.veltara.android.databinding.FragmentTosBindingImpl(component, view);
      case "layout/fragment_tv_search_server_0":
        return new com.veltara.android.databinding.FragmentTvSearchServerBindingImpl(component, view);
      case "layout/fragment_tv_server_0":
        return new com.veltara.android.databinding.FragmentTvServerBindingImpl(component, view);
      case "layout/fragment_vote_location_list_0":
        return new com.veltara.android.databinding.FragmentVoteLocationListBindingImpl(component, view);
      case "layout/fragment_wg_details_0":
        return new com.veltara.android.databinding.FragmentWgDetailsBindingImpl(component, view);
      case "layout/main_activity_0":
        return new com.veltara.android.databinding.MainActivityBindingImpl(component, view);
      case "layout/parent_server_layout_0":
        return new com.veltara.android.databinding.ParentServerLayoutBindingImpl(component, view);
      // A new layout needs both a LAYOUT_IDS entry and a case here. With only the entry, its tag
      // falls through to this null.
      default:
        return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Always returns null, which in a merged mapper leaves multi-view roots to the other mappers.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, which is not a valid resource id.
    Integer id = tag == null ? null : LAYOUT_IDS.get(tag);
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id not registered. For example, 36 gives "tunnelConn".
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * The table is built when this holder class is first used, that is, on the first
   * convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<>();

    static {
      // Keys are read from BR, so changing a number in BR keeps this table in step.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.appData, "appData");
      sKeys.put(BR.application, "application");
      sKeys.put(BR.expiryTime, "expiryTime");
      sKeys.put(BR.fragment, "fragment");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.state, "state");
      sKeys.put(BR.tunnelConn, "tunnelConn");
      sKeys.put(BR.viewmodel, "viewmodel");
      sKeys.put(BR.viewmodelProtocol, "viewmodelProtocol");
      sKeys.put(BR.viewmodelSplit, "viewmodelSplit");
      sKeys.put(BR.viewmodelTim, "viewmodelTim");
      sKeys.put(BR.viewmodell, "viewmodell");
    }
  }
}
