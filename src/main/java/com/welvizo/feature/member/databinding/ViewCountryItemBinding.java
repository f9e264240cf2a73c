package com.welvizo.feature.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welvizo.feature.member.R;

/**
 * Type-safe view binding class for resource 'view_country_item.xml'.
 */
public final class ViewCountryItemBinding implements ViewBinding {
  /**
   * The layout's root is itself the only text view, so rootView and text1 always hold the same
   * object.
   */
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView text1;

  private ViewCountryItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  /**
   * Inflates an instance of {@link ViewCountryItemBinding} for layout 'view_country_item.xml'.
   * @param inflater An inflater object used to inflate the layout resource.
   * @return An instance of {@link ViewCountryItemBinding} for layout 'view_country_item.xml'.
   */
  @NonNull
  public static ViewCountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link ViewCountryItemBinding} for layout 'view_country_item.xml'.
   * @param inflater An inflater object used to inflate the layout resource.
   * @param parent A parent view to associate the root view with.
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent.
   * @return An instance of {@link ViewCountryItemBinding} for layout 'view_country_item.xml'.
   */
  @NonNull
  public static ViewCountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root while still using parent for
    // layout params. Attaching here would make it return the parent instead.
    final View root = inflater.inflate(R.layout.view_country_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an instance of {@link ViewCountryItemBinding} for layout 'view_country_item.xml' to a
   * view.
   * @param rootView The top-level view for the layout.
   * @return An instance of {@link ViewCountryItemBinding} for layout 'view_country_item.xml' for
   * the given view.
   */
  @NonNull
  public static ViewCountryItemBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException named "rootView" before the cast below runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the text view. A root of any other class
    // throws ClassCastException here.
    AppCompatTextView view = (AppCompatTextView) rootView;

    return new ViewCountryItemBinding((AppCompatTextView) rootView, view);
  }
}
