package com.veltara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.R;

/**
 * Holds the views of fragment_tos. The three fields are final and set only in the constructor.
 */
public abstract class FragmentTosBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLoader;

  @NonNull
  public final TextView tvTOS;

  @NonNull
  public final WebView webView;

  protected FragmentTosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLoader, TextView tvTOS, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLoader = tvLoader;
    this.tvTOS = tvTOS;
    this.webView = webView;
  }

  /**
   * Uses the default component registered through DataBindingUtil. That value is null when none
   * was registered, and the four-argument overload accepts null.
   */
  @NonNull
  public static FragmentTosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_tos, root, attachToRoot,
   *     component).
   */
  @NonNull
  @Deprecated
  public static FragmentTosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTosBinding>inflateInternal(inflater, R.layout.fragment_tos, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static FragmentTosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_tos, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTosBinding>inflateInternal(inflater, R.layout.fragment_tos, null, false, component);
  }

  /**
   * Valid only for a view inflated from fragment_tos.
   */
  public static FragmentTosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentTosBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTosBinding)bind(component, view, R.layout.fragment_tos);
  }
}
