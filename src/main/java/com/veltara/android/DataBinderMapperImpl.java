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

  private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();

  static {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    final Object tag = view.getTag();
    if (tag == null || !Integer.valueOf(layoutId).equals(LAYOUT_IDS.get(tag))) {
      return null;
    }
    switch ((String) tag) {
      default:
        return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    Integer id = tag == null ? null : LAYOUT_IDS.get(tag);
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<>();

    static {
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
