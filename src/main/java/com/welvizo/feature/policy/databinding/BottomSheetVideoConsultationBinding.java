/*
 * Binds the bottom_sheet_video_consultation layout, whose root is a LinearLayoutCompat, to typed
 * fields for its buttons and text views. inflate creates the tree and passes its root to bind.
 * bind finds the seven children by id, stops with an exception at the first one missing, and only
 * then calls the private constructor. Snake-case ids such as content_warning and header_title are
 * stored in camel-case fields. getRoot and clRoot return the same root object.
 */
package com.welvizo.feature.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.feature.policy.R;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetVideoConsultationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final LinearLayoutCompat clRoot;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView contentWarning;

  @NonNull
  public final AppCompatTextView headerTitle;

  @NonNull
  public final MaterialButton processed;

  /**
   * tagInfo is typed as a plain TextView while the other text fields are AppCompatTextView, so
   * only TextView methods are reachable through it without a cast.
   */
  @NonNull
  public final TextView tagInfo;

  @NonNull
  public final AppCompatTextView title;

  private BottomSheetVideoConsultationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton cancel, @NonNull LinearLayoutCompat clRoot,
      @NonNull AppCompatTextView content, @NonNull AppCompatTextView contentWarning,
      @NonNull AppCompatTextView headerTitle, @NonNull MaterialButton processed,
      @NonNull TextView tagInfo, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clRoot = clRoot;
    this.content = content;
    this.contentWarning = contentWarning;
    this.headerTitle = headerTitle;
    this.processed = processed;
    this.tagInfo = tagInfo;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetVideoConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVideoConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the root itself; when attachToParent is true the root is added to
    // parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_video_consultation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetVideoConsultationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // cancel is checked before clRoot is assigned, so a missing cancel is reported even when the
      // root is not a LinearLayoutCompat; the root cast can only fail after this lookup has
      // succeeded.
      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      LinearLayoutCompat clRoot = (LinearLayoutCompat) rootView;

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Resource ids keep their snake-case names, so an exception for this view names
      // content_warning, not contentWarning.
      id = R.id.content_warning;
      AppCompatTextView contentWarning = ViewBindings.findChildViewById(rootView, id);
      if (contentWarning == null) {
        break missingId;
      }

      id = R.id.header_title;
      AppCompatTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.processed;
      MaterialButton processed = ViewBindings.findChildViewById(rootView, id);
      if (processed == null) {
        break missingId;
      }

      id = R.id.tagInfo;
      TextView tagInfo = ViewBindings.findChildViewById(rootView, id);
      if (tagInfo == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BottomSheetVideoConsultationBinding((LinearLayoutCompat) rootView, cancel, clRoot,
          content, contentWarning, headerTitle, processed, tagInfo, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
