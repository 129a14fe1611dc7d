/*
 * Holds typed references to the three child views of the cancel-subscription sheet, plus its root.
 * Inflating goes through bind, which finds each child by id in a fixed order and builds the
 * binding only when all three exist; otherwise it throws, naming the first one missing. The
 * private constructor sets every field once, so a binding never mixes views from two inflated
 * trees.
 */
package com.dorrerio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dorrerio.presentation.R;
import com.dorrerio.presentation.common.customViews.ProgressButtonView;

/**
 * View binding for bottom_sheet_cancel_subscription, in the form of the bindings the build once generated.
 */
public final class BottomSheetCancelSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final ProgressButtonView btnCancelSubscription;

  @NonNull
  public final MaterialTextView tvInfo;

  private BottomSheetCancelSubscriptionBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnBack, @NonNull ProgressButtonView btnCancelSubscription, @NonNull MaterialTextView tvInfo) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancelSubscription = btnCancelSubscription;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding the root by hand keeps root as the layout's own top
    // view; inflating with true would return the parent instead, and bind would search the wrong
    // view.
    View root = inflater.inflate(R.layout.bottom_sheet_cancel_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCancelSubscriptionBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.btn_back;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cancel_subscription;
      ProgressButtonView btnCancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSubscription == null) {
        break missingId;
      }

      id = R.id.tv_info;
      MaterialTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top element is a
      // ConstraintLayout.
      return new BottomSheetCancelSubscriptionBinding((ConstraintLayout) rootView, btnBack, btnCancelSubscription, tvInfo);
    }
    // If btn_back is found but btn_cancel_subscription is not, id still holds the latter here, so
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
