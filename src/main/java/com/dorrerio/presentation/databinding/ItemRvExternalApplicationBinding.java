/*
 * Holds typed references to the icon, the checkbox image and the name text of an item layout, plus
 * its root. bind looks the three up by id in that order and returns a binding only if all are
 * present; otherwise it throws, naming the first id not found. Fields are final and set in one
 * private constructor, so each binding belongs to one inflated item.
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

/**
 * View binding for item_rv_external_application, in the form of the bindings the build once generated.
 */
public final class ItemRvExternalApplicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivApplicationIcon;

  @NonNull
  public final AppCompatImageView ivCheckbox;

  @NonNull
  public final MaterialTextView tvName;

  private ItemRvExternalApplicationBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivApplicationIcon, @NonNull AppCompatImageView ivCheckbox, @NonNull MaterialTextView tvName) {
    this.rootView = rootView;
    this.ivApplicationIcon = ivApplicationIcon;
    this.ivCheckbox = ivCheckbox;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvExternalApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvExternalApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater give the root layout params from
    // the parent while leaving it unattached; adding it afterwards keeps root, not parent, as the
    // view bind searches.
    View root = inflater.inflate(R.layout.item_rv_external_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvExternalApplicationBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.iv_application_icon;
      AppCompatImageView ivApplicationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivApplicationIcon == null) {
        break missingId;
      }

      id = R.id.iv_checkbox;
      AppCompatImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ItemRvExternalApplicationBinding((ConstraintLayout) rootView, ivApplicationIcon, ivCheckbox, tvName);
    }
    // getResourceName gives the package-qualified name of the missing id, for example one ending
    // in id/iv_checkbox when only the icon was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
