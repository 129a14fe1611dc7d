/*
 * Holds typed references to the six child views of the bottom_sheet_tariff_selection layout,
 * including the tariff list and the promo code input, along with its ConstraintLayout root.
 * inflate creates the layout and passes the root to bind, which finds each child by id once and
 * builds the binding. If any required id is missing, bind throws NullPointerException naming it,
 * so no binding exists with a null view field.
 */
package com.dorrerio.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dorrerio.presentation.R;
import com.dorrerio.presentation.common.customViews.ProgressButtonView;
import com.dorrerio.presentation.common.customViews.PromoCodeView;

public final class BottomSheetTariffSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other view fields, guaranteed non-null because bind only constructs a binding after
   * all six lookups succeed.
   */
  @NonNull
  public final ProgressButtonView btnBuy;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final RecyclerView rvTariffs;

  @NonNull
  public final PromoCodeView tePromoCode;

  @NonNull
  public final MaterialTextView tvPromoCode;

  @NonNull
  public final MaterialTextView tvTitle;

  private BottomSheetTariffSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButtonView btnBuy, @NonNull AppCompatImageView ivIcon,
      @NonNull RecyclerView rvTariffs, @NonNull PromoCodeView tePromoCode,
      @NonNull MaterialTextView tvPromoCode, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.ivIcon = ivIcon;
    this.rvTariffs = rvTariffs;
    this.tePromoCode = tePromoCode;
    this.tvPromoCode = tvPromoCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root has no container-specific layout
   * params.
   */
  @NonNull
  public static BottomSheetTariffSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTariffSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately false here and handled by the explicit addView below, which
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.bottom_sheet_tariff_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a ConstraintLayout whose subtree contains btn_buy, iv_icon, rv_tariffs,
   * te_promo_code, tv_promo_code and tv_title, which are searched in that order.
   */
  @NonNull
  public static BottomSheetTariffSelectionBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    missingId: {
      // The id is set before each lookup so that a failed search exits the block with that id; for
      // example, if rv_tariffs is absent, the error names rv_tariffs and the remaining ids are
      // never searched.
      id = R.id.btn_buy;
      ProgressButtonView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rv_tariffs;
      RecyclerView rvTariffs = ViewBindings.findChildViewById(rootView, id);
      if (rvTariffs == null) {
        break missingId;
      }

      id = R.id.te_promo_code;
      PromoCodeView tePromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tePromoCode == null) {
        break missingId;
      }

      id = R.id.tv_promo_code;
      MaterialTextView tvPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all six views were found; the cast throws ClassCastException if the
      // root is another view type.
      return new BottomSheetTariffSelectionBinding((ConstraintLayout) rootView, btnBuy, ivIcon,
          rvTariffs, tePromoCode, tvPromoCode, tvTitle);
    }
    // Resolves the numeric id of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
