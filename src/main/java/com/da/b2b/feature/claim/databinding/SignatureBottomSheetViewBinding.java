/*
 * Binds the signature bottom sheet layout, whose LinearLayoutCompat root holds a title, a
 * DoubleFilterView and a ViewSwitcher. It also holds a SilkySignaturePad with its container, an
 * image view with its container, and paired hint, clear and submit views. The inflate overloads
 * create the tree detached and pass it to bind, which resolves thirteen children by ID in a fixed
 * order and throws naming the first absent one. On success the holder gives direct typed
 * references to every view, and the root is also exposed as clRoot.
 */
package com.da.b2b.feature.claim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvizo.lib.core.ui.DoubleFilterView;
import com.da.b2b.feature.claim.R;
import com.google.android.material.button.MaterialButton;
import com.williamww.silkysignature.UI.SilkySignaturePad;

@SuppressWarnings("all")
public final class SignatureBottomSheetViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by lookup.
   */
  @NonNull
  public final LinearLayoutCompat clRoot;

  @NonNull
  public final AppCompatImageButton clearImageSignature;

  @NonNull
  public final AppCompatImageButton clearSignature;

  @NonNull
  public final FrameLayout getImageContainer;

  @NonNull
  public final AppCompatTextView hintImageSignature;

  @NonNull
  public final AppCompatTextView hintSignature;

  @NonNull
  public final AppCompatImageView imageSignature;

  /**
   * Drawing view from the SilkySignature library. bind requires the element with ID signature_pad
   * to be of this type, or the assignment fails with ClassCastException.
   */
  @NonNull
  public final SilkySignaturePad signaturePad;

  @NonNull
  public final FrameLayout signaturePadContainer;

  @NonNull
  public final MaterialButton submitImageSignature;

  @NonNull
  public final MaterialButton submitSignature;

  @NonNull
  public final AppCompatTextView title;

  /**
   * A ViewSwitcher shows one of its two children at a time; which child is shown is decided by
   * callers, not here.
   */
  @NonNull
  public final ViewSwitcher viewSwitchSignature;

  /**
   * bind requires the view_top_menu element to be a DoubleFilterView, or the assignment fails with
   * ClassCastException.
   */
  @NonNull
  public final DoubleFilterView viewTopMenu;

  private SignatureBottomSheetViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat clRoot, @NonNull AppCompatImageButton clearImageSignature,
      @NonNull AppCompatImageButton clearSignature, @NonNull FrameLayout getImageContainer,
      @NonNull AppCompatTextView hintImageSignature, @NonNull AppCompatTextView hintSignature,
      @NonNull AppCompatImageView imageSignature, @NonNull SilkySignaturePad signaturePad,
      @NonNull FrameLayout signaturePadContainer, @NonNull MaterialButton submitImageSignature,
      @NonNull MaterialButton submitSignature, @NonNull AppCompatTextView title,
      @NonNull ViewSwitcher viewSwitchSignature, @NonNull DoubleFilterView viewTopMenu) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.clearImageSignature = clearImageSignature;
    this.clearSignature = clearSignature;
    this.getImageContainer = getImageContainer;
    this.hintImageSignature = hintImageSignature;
    this.hintSignature = hintSignature;
    this.imageSignature = imageSignature;
    this.signaturePad = signaturePad;
    this.signaturePadContainer = signaturePadContainer;
    this.submitImageSignature = submitImageSignature;
    this.submitSignature = submitSignature;
    this.title = title;
    this.viewSwitchSignature = viewSwitchSignature;
    this.viewTopMenu = viewTopMenu;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SignatureBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignatureBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, with parent supplying layout params. With attachToParent
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.signature_bottom_sheet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignatureBottomSheetViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out so the missing view's resource name is reported.
    int id;
    missingId: {
      // A root that is not a LinearLayoutCompat throws ClassCastException here, before any child
      // is looked up.
      LinearLayoutCompat clRoot = (LinearLayoutCompat) rootView;

      // Children are resolved in alphabetical order of their IDs, clear_image_signature first and
      // view_top_menu last; only the first missing one is reported.
      id = R.id.clear_image_signature;
      // The result is cast to the declared local type, so an element with the right ID but another
      // class throws ClassCastException instead of breaking out.
      AppCompatImageButton clearImageSignature = ViewBindings.findChildViewById(rootView, id);
      if (clearImageSignature == null) {
        break missingId;
      }

      id = R.id.clear_signature;
      AppCompatImageButton clearSignature = ViewBindings.findChildViewById(rootView, id);
      if (clearSignature == null) {
        break missingId;
      }

      id = R.id.get_image_container;
      FrameLayout getImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (getImageContainer == null) {
        break missingId;
      }

      id = R.id.hint_image_signature;
      AppCompatTextView hintImageSignature = ViewBindings.findChildViewById(rootView, id);
      if (hintImageSignature == null) {
        break missingId;
      }

      id = R.id.hint_signature;
      AppCompatTextView hintSignature = ViewBindings.findChildViewById(rootView, id);
      if (hintSignature == null) {
        break missingId;
      }

      id = R.id.image_signature;
      AppCompatImageView imageSignature = ViewBindings.findChildViewById(rootView, id);
      if (imageSignature == null) {
        break missingId;
      }

      id = R.id.signature_pad;
      SilkySignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.signature_pad_container;
      FrameLayout signaturePadContainer = ViewBindings.findChildViewById(rootView, id);
      if (signaturePadContainer == null) {
        break missingId;
      }

      id = R.id.submit_image_signature;
      MaterialButton submitImageSignature = ViewBindings.findChildViewById(rootView, id);
      if (submitImageSignature == null) {
        break missingId;
      }

      id = R.id.submit_signature;
      MaterialButton submitSignature = ViewBindings.findChildViewById(rootView, id);
      if (submitSignature == null) {
        break missingId;
      }

      // The short ID title is searched only within the root's descendants, so a view with the same
      // ID elsewhere in the window does not interfere.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_switch_signature;
      ViewSwitcher viewSwitchSignature = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitchSignature == null) {
        break missingId;
      }

      id = R.id.view_top_menu;
      DoubleFilterView viewTopMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewTopMenu == null) {
        break missingId;
      }

      // All thirteen looked-up views were checked non-null above, and rootView and clRoot share
      // one object.
      return new SignatureBottomSheetViewBinding((LinearLayoutCompat) rootView, clRoot,
          clearImageSignature, clearSignature, getImageContainer, hintImageSignature,
          hintSignature, imageSignature, signaturePad, signaturePadContainer,
          submitImageSignature, submitSignature, title, viewSwitchSignature, viewTopMenu);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null;
    // getResourceName turns it into package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
