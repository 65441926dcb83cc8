/*
 * Declares the view fields of the choice bottom sheet and the static factories that build a
 * binding for bottom_sheet_choice_dialog. The sheet holds a title, a message, a close image, a
 * background container and a positive and a negative button. Each factory either inflates that
 * layout or binds a view that already exists, and a concrete subclass fills the fields through the
 * protected constructor. Overloads without a component pass DataBindingUtil.getDefaultComponent(),
 * so every path ends in ViewDataBinding.inflateInternal or bind.
 */
package com.lantalix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.core.R;

public abstract class BottomSheetChoiceDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetBackground;

  @NonNull
  public final Button dialogButtonNegative;

  @NonNull
  public final Button dialogButtonPositive;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView imageClose;

  /**
   * Subclasses call this once with views already found in the layout. The fields are final, so
   * they stay fixed for the life of the binding.
   */
  protected BottomSheetChoiceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheetBackground, Button dialogButtonNegative, Button dialogButtonPositive,
      TextView dialogMessage, TextView dialogTitle, ImageView imageClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetBackground = bottomSheetBackground;
    this.dialogButtonNegative = dialogButtonNegative;
    this.dialogButtonPositive = dialogButtonPositive;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.imageClose = imageClose;
  }

  @NonNull
  public static BottomSheetChoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, also supplies layout params for the inflated view; the view is attached to
    // it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetChoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetChoiceDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_choice_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetChoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetChoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<BottomSheetChoiceDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_choice_dialog, null, false, component);
  }

  public static BottomSheetChoiceDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetChoiceDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from bottom_sheet_choice_dialog, because that
    // layout id decides which binding class the lookup creates.
    return (BottomSheetChoiceDialogBinding)bind(component, view, R.layout.bottom_sheet_choice_dialog);
  }
}
