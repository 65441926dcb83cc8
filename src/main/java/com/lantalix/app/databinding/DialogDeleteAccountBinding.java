/*
 * Gives typed access to nine views of the delete-account dialog layout: an email field and its
 * TextInputLayout, two buttons, a title and message, a close image, a guideline and an inner
 * ConstraintLayout. It also provides static factories that inflate dialog_delete_account or attach
 * to a view already inflated from it. The overloads without a component fill in DataBindingUtil's
 * default component, so every path ends in inflateInternal or the library's bind with this layout
 * id. The constructor stores each view once, in final fields declared non-null.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lantalix.app.R;

public abstract class DialogDeleteAccountBinding extends ViewDataBinding {
  /**
   * This is a ConstraintLayout inside the layout, not its root. The subclass keeps the root, a
   * LinearLayout, separately.
   */
  @NonNull
  public final ConstraintLayout bottomSheetBackground;

  @NonNull
  public final Button dialogButton;

  @NonNull
  public final Button dialogButtonCancel;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextInputEditText emailEdit;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  /**
   * Parameter order is the contract with the subclass's casts. dialogMessage and dialogTitle share
   * a type, and so do dialogButton and dialogButtonCancel, so swapping either pair compiles but
   * binds the wrong view.
   */
  protected DialogDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheetBackground, Button dialogButton, Button dialogButtonCancel,
      TextView dialogMessage, TextView dialogTitle, TextInputEditText emailEdit, Guideline guideline,
      ImageView imageClose, TextInputLayout textInputLayoutEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetBackground = bottomSheetBackground;
    this.dialogButton = dialogButton;
    this.dialogButtonCancel = dialogButtonCancel;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.emailEdit = emailEdit;
    this.guideline = guideline;
    this.imageClose = imageClose;
    this.textInputLayoutEmail = textInputLayoutEmail;
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root under root; false uses root only to compute layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteAccountBinding>inflateInternal(inflater, R.layout.dialog_delete_account, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached view tree with no parent and no parent-derived layout parameters.
    return ViewDataBinding.<DialogDeleteAccountBinding>inflateInternal(inflater, R.layout.dialog_delete_account, null, false, component);
  }

  public static DialogDeleteAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_delete_account.
    return (DialogDeleteAccountBinding)bind(component, view, R.layout.dialog_delete_account);
  }
}
