/*
 * Declares the view fields of the general bottom sheet dialog and the static factories that build
 * a binding for bottom_sheet_dialog. That layout holds sixteen views: a title with a leading
 * drawable, two message texts, an extra-content text, a reminder text, a close image, a drag
 * handle and a spacer. It also holds an image and a Lottie animation in a shared container, an
 * action button with an arrow, a background and a LinearLayout wrapper. The factories either
 * inflate the layout or bind an existing view, and a concrete subclass fills the final fields
 * through the protected constructor. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so every path ends in ViewDataBinding.inflateInternal or
 * bind.
 */
package com.lantalix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lantalix.core.R;

public abstract class BottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout bottomSheetBackground;

  @NonNull
  public final ConstraintLayout containerImageOrAnimation;

  @NonNull
  public final Button dialogButton;

  @NonNull
  public final ImageView dialogButtonArrow;

  @NonNull
  public final TextView dialogExtraContent;

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogMessageExtra;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView dialogTitleStartDrawable;

  @NonNull
  public final View extraSpace;

  @NonNull
  public final View iconDrag;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final LinearLayout linearLayoutWrapper;

  @NonNull
  public final TextView textViewSetReminder;

  /**
   * Parameters follow the fields in alphabetical order, and a subclass must pass each view in the
   * matching position. Two views of the same type in swapped positions would still compile but
   * land in the wrong fields.
   */
  protected BottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ConstraintLayout bottomSheetBackground,
      ConstraintLayout containerImageOrAnimation, Button dialogButton, ImageView dialogButtonArrow,
      TextView dialogExtraContent, ImageView dialogImage, TextView dialogMessage,
      TextView dialogMessageExtra, TextView dialogTitle, ImageView dialogTitleStartDrawable,
      View extraSpace, View iconDrag, ImageView imageClose, LinearLayout linearLayoutWrapper,
      TextView textViewSetReminder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.bottomSheetBackground = bottomSheetBackground;
    this.containerImageOrAnimation = containerImageOrAnimation;
    this.dialogButton = dialogButton;
    this.dialogButtonArrow = dialogButtonArrow;
    this.dialogExtraContent = dialogExtraContent;
    this.dialogImage = dialogImage;
    this.dialogMessage = dialogMessage;
    this.dialogMessageExtra = dialogMessageExtra;
    this.dialogTitle = dialogTitle;
    this.dialogTitleStartDrawable = dialogTitleStartDrawable;
    this.extraSpace = extraSpace;
    this.iconDrag = iconDrag;
    this.imageClose = imageClose;
    this.linearLayoutWrapper = linearLayoutWrapper;
    this.textViewSetReminder = textViewSetReminder;
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout params for the inflated view; the view is attached only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<BottomSheetDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog, null, false, component);
  }

  public static BottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from bottom_sheet_dialog, since the layout id
    // decides which binding class is created.
    return (BottomSheetDialogBinding)bind(component, view, R.layout.bottom_sheet_dialog);
  }
}
