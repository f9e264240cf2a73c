/*
 * Binds the provider-type item layout and exposes its icon, type-name text and background view
 * alongside the root container. inflate creates the view tree detached, optionally adds it to a
 * parent, then hands it to bind. bind resolves the children by id in the order imgIcon,
 * tvProviderTypeName, viewBackground and throws, naming the first one not found.
 */
package com.welvizo.feature.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.policy.R;

public final class ViewProviderItemBinding implements ViewBinding {
  /**
   * Same instance as clProviderTypeContainer; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clProviderTypeContainer;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvProviderTypeName;

  @NonNull
  public final View viewBackground;

  private ViewProviderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProviderTypeContainer, @NonNull ImageView imgIcon,
      @NonNull TextView tvProviderTypeName, @NonNull View viewBackground) {
    this.rootView = rootView;
    this.clProviderTypeContainer = clProviderTypeContainer;
    this.imgIcon = imgIcon;
    this.tvProviderTypeName = tvProviderTypeName;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProviderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProviderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here. The root is added to it afterwards only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.view_provider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProviderItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A break from this block carries the id of the lookup that came back null. With
    // viewBackground absent, the message names R.id.viewBackground.
    missingId: {
      // Throws ClassCastException when the root isn't a ConstraintLayout.
      ConstraintLayout clProviderTypeContainer = (ConstraintLayout) rootView;

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvProviderTypeName;
      TextView tvProviderTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderTypeName == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      return new ViewProviderItemBinding((ConstraintLayout) rootView, clProviderTypeContainer,
          imgIcon, tvProviderTypeName, viewBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
