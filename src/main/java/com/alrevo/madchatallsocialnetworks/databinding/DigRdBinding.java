package com.alrevo.madchatallsocialnetworks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrevo.madchatallsocialnetworks.R;

/**
 * Binding for the dig_rd layout, exposing its views with ids down and imageView. The fields are
 * final and set once in the constructor.
 */
public abstract class DigRdBinding extends ViewDataBinding {
  @NonNull
  public final TextView down;

  @NonNull
  public final ImageView imageView;

  protected DigRdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView down, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.down = down;
    this.imageView = imageView;
  }

  @NonNull
  public static DigRdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dig_rd, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DigRdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DigRdBinding>inflateInternal(inflater, R.layout.dig_rd, root, attachToRoot, component);
  }

  @NonNull
  public static DigRdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root has no layout params
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dig_rd, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DigRdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DigRdBinding>inflateInternal(inflater, R.layout.dig_rd, null, false, component);
  }

  /**
   * The view must be the root of an inflated dig_rd layout for the cast in the component form to
   * succeed.
   */
  public static DigRdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DigRdBinding bind(@NonNull View view, @Nullable Object component) {
    return (DigRdBinding)bind(component, view, R.layout.dig_rd);
  }
}
