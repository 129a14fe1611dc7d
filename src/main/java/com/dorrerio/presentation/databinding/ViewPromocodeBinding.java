/*
 * Holds typed references to the promo-code layout's accept image, its text field and its info
 * text, plus its root. The text field is a ClearFocusEditText, so focus leaves it when Back hides
 * the keyboard. bind checks the three ids in order and builds the binding only if each is found;
 * the first missing one ends the lookup and is named in the thrown exception.
 */
package com.dorrerio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dorrerio.presentation.R;
import com.dorrerio.presentation.common.customViews.ClearFocusEditText;

/**
 * View binding for view_promocode, in the form of the bindings the build once generated.
 */
public final class ViewPromocodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAccept;

  @NonNull
  public final ClearFocusEditText tePromoCode;

  @NonNull
  public final MaterialTextView tvNameInfo;

  private ViewPromocodeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivAccept, @NonNull ClearFocusEditText tePromoCode, @NonNull MaterialTextView tvNameInfo) {
    this.rootView = rootView;
    this.ivAccept = ivAccept;
    this.tePromoCode = tePromoCode;
    this.tvNameInfo = tvNameInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPromocodeBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root's layout attributes are not turned into
    // layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with false, so bind always gets the
    // inflated root; true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_promocode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPromocodeBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.iv_accept;
      AppCompatImageView ivAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivAccept == null) {
        break missingId;
      }

      id = R.id.te_promo_code;
      ClearFocusEditText tePromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tePromoCode == null) {
        break missingId;
      }

      id = R.id.tv_name_info;
      MaterialTextView tvNameInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNameInfo == null) {
        break missingId;
      }

      return new ViewPromocodeBinding((ConstraintLayout) rootView, ivAccept, tePromoCode, tvNameInfo);
    }
    // If iv_accept is present and te_promo_code is not, id still holds te_promo_code's id, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
