package com.alrevo.madchatallsocialnetworks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrevo.madchatallsocialnetworks.R;

/**
 * Binding for the exit_activity layout, with one final field per view that has an id, plus
 * nativeAdd.
 */
public abstract class ExitActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final View bannerLayout;

  @NonNull
  public final ImageView home;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final RelativeLayout nativeAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtNoInternet;

  /**
   * The argument order must match the order in which ExitActivityBindingImpl passes its cast
   * slots.
   */
  protected ExitActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adsContainer, View bannerLayout, ImageView home, RelativeLayout llTop,
      RelativeLayout nativeAdd, RecyclerView recyclerView, TextView txtNoInternet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsContainer = adsContainer;
    this.bannerLayout = bannerLayout;
    this.home = home;
    this.llTop = llTop;
    this.nativeAdd = nativeAdd;
    this.recyclerView = recyclerView;
    this.txtNoInternet = txtNoInternet;
  }

  @NonNull
  public static ExitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. Attaching follows attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.exit_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ExitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExitActivityBinding>inflateInternal(inflater, R.layout.exit_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ExitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach. The caller adds the root to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.exit_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ExitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExitActivityBinding>inflateInternal(inflater, R.layout.exit_activity, null, false, component);
  }

  /**
   * The view must be the root of an inflated exit_activity layout.
   */
  public static ExitActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ExitActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExitActivityBinding)bind(component, view, R.layout.exit_activity);
  }
}
