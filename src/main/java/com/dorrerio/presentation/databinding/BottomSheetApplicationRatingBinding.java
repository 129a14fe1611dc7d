/*
 * Holds typed references to the eight child views of the bottom_sheet_application_rating layout
 * and the ConstraintLayout at its root. inflate creates the layout and hands the root to bind, and
 * bind can also wrap a view already inflated elsewhere. bind looks up each child by id once, so
 * callers reach views through these fields instead of repeated lookups. Construction fails with
 * NullPointerException naming the first required id that is absent, and the root must be a
 * ConstraintLayout for the cast to succeed.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.dorrerio.presentation.R;
import com.dorrerio.presentation.common.customViews.ClearFocusEditText;
import com.dorrerio.presentation.common.customViews.ProgressButtonView;

public final class BottomSheetApplicationRatingBinding implements ViewBinding {
  /**
   * Root view of the inflated layout, returned by getRoot(); held as ConstraintLayout because bind
   * casts the given view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every view field is non-null once a binding exists, since bind refuses to build one when any
   * of the eight lookups fails.
   */
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final ProgressButtonView btnRate;

  @NonNull
  public final ClearFocusEditText etNegativeText;

  @NonNull
  public final TextInputLayout ilNegativeText;

  @NonNull
  public final AppCompatImageView ivNegativeRate;

  @NonNull
  public final AppCompatImageView ivPositiveRate;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvTitle;

  private BottomSheetApplicationRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull ProgressButtonView btnRate,
      @NonNull ClearFocusEditText etNegativeText, @NonNull TextInputLayout ilNegativeText,
      @NonNull AppCompatImageView ivNegativeRate, @NonNull AppCompatImageView ivPositiveRate,
      @NonNull MaterialTextView tvDescription, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRate = btnRate;
    this.etNegativeText = etNegativeText;
    this.ilNegativeText = ilNegativeText;
    this.ivNegativeRate = ivNegativeRate;
    this.ivPositiveRate = ivPositiveRate;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static BottomSheetApplicationRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static BottomSheetApplicationRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent is passed only so the root receives layout
    // params suited to it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.bottom_sheet_application_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order: btn_cancel, btn_rate, et_negative_text, il_negative_text,
   * iv_negative_rate, iv_positive_rate, tv_description, tv_title.
   */
  @NonNull
  public static BottomSheetApplicationRatingBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    missingId: {
      // Each id is assigned before its lookup so that a failed search leaves that id behind; for
      // example, if btn_cancel is found but btn_rate is not, id holds R.id.btn_rate when the block
      // exits.
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_rate;
      ProgressButtonView btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.et_negative_text;
      ClearFocusEditText etNegativeText = ViewBindings.findChildViewById(rootView, id);
      if (etNegativeText == null) {
        break missingId;
      }

      id = R.id.il_negative_text;
      TextInputLayout ilNegativeText = ViewBindings.findChildViewById(rootView, id);
      if (ilNegativeText == null) {
        break missingId;
      }

      id = R.id.iv_negative_rate;
      AppCompatImageView ivNegativeRate = ViewBindings.findChildViewById(rootView, id);
      if (ivNegativeRate == null) {
        break missingId;
      }

      id = R.id.iv_positive_rate;
      AppCompatImageView ivPositiveRate = ViewBindings.findChildViewById(rootView, id);
      if (ivPositiveRate == null) {
        break missingId;
      }

      id = R.id.tv_description;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new BottomSheetApplicationRatingBinding((ConstraintLayout) rootView, btnCancel, btnRate,
          etNegativeText, ilNegativeText, ivNegativeRate, ivPositiveRate, tvDescription, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, which makes the error
    // message name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
