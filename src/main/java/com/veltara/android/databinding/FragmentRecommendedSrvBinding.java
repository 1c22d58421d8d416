/*
 * Holds the single RecyclerView of R.layout.fragment_recommended_srv and offers the same inflate
 * and bind entry points as the other layout bindings. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated forms that reach ViewDataBinding. The caller
 * fills and manages the list through rvRecommendedServer; this class sets no adapter and no data.
 */
package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltara.android.R;

public abstract class FragmentRecommendedSrvBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecommendedServer;

  /**
   * Stores the RecyclerView supplied by the subclass. The field is final, so a rebind never
   * replaces it.
   */
  protected FragmentRecommendedSrvBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvRecommendedServer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecommendedServer = rvRecommendedServer;
  }

  /**
   * If attachToRoot is false, root only supplies layout parameters and the tree comes back
   * detached; if true, it is added to root.
   */
  @NonNull
  public static FragmentRecommendedSrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRecommendedSrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated root, typed by the explicit type argument.
    return ViewDataBinding.<FragmentRecommendedSrvBinding>inflateInternal(inflater, R.layout.fragment_recommended_srv, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecommendedSrvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRecommendedSrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommendedSrvBinding>inflateInternal(inflater, R.layout.fragment_recommended_srv, null, false, component);
  }

  @NonNull
  public static FragmentRecommendedSrvBinding bind(@NonNull View view) {
    // view has to be the root of a tree already inflated from R.layout.fragment_recommended_srv.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRecommendedSrvBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the ViewDataBinding found for this layout to this class.
    return (FragmentRecommendedSrvBinding)bind(component, view, R.layout.fragment_recommended_srv);
  }
}
