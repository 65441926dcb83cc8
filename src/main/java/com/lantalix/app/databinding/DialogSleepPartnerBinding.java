/*
 * Holds seventeen views of the sleep-partner dialog layout and one bindable
 * SleepPartnerFeedbackViewModel. Views are set once through the protected constructor. The view
 * model lives in mViewModel: getViewModel returns it, and the abstract setViewModel, which a
 * subclass implements, is the way to change it. Creation runs through static inflate and bind
 * overloads keyed by R.layout.dialog_sleep_partner. The overloads without a component supply
 * DataBindingUtil's default component and delegate to the four-argument inflate or the
 * two-argument bind. Until setViewModel is called, getViewModel returns null.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;
import com.lantalix.app.partnerfeedback.SleepPartnerFeedbackViewModel;

public abstract class DialogSleepPartnerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetBackground;

  @NonNull
  public final Button button5TryAgain;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonDoAction;

  @NonNull
  public final Button buttonType1;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView textView1Description;

  @NonNull
  public final TextView textView1Title;

  @NonNull
  public final TextView textView2Title;

  @NonNull
  public final TextView textView3Description;

  @NonNull
  public final TextView textView3Title;

  @NonNull
  public final TextView textView4Title;

  @NonNull
  public final TextView textView5Description;

  @NonNull
  public final TextView textView5Title;

  /**
   * It stays null until setViewModel runs. It is protected so the subclass's setViewModel can
   * assign it directly.
   */
  @Bindable
  protected SleepPartnerFeedbackViewModel mViewModel;

  /**
   * Parameter order is the subclass's contract. Four Buttons, two ImageViews and seven TextViews
   * come in runs, so swapping two arguments of the same type still compiles but attaches a field
   * to the wrong view.
   */
  protected DialogSleepPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheetBackground, Button button5TryAgain, Button buttonCancel,
      Button buttonDoAction, Button buttonType1, Guideline guideline, ImageView imageClose,
      ImageView imageView4, ImageView imageView5, TextView textView1Description,
      TextView textView1Title, TextView textView2Title, TextView textView3Description,
      TextView textView3Title, TextView textView4Title, TextView textView5Description,
      TextView textView5Title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetBackground = bottomSheetBackground;
    this.button5TryAgain = button5TryAgain;
    this.buttonCancel = buttonCancel;
    this.buttonDoAction = buttonDoAction;
    this.buttonType1 = buttonType1;
    this.guideline = guideline;
    this.imageClose = imageClose;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.textView1Description = textView1Description;
    this.textView1Title = textView1Title;
    this.textView2Title = textView2Title;
    this.textView3Description = textView3Description;
    this.textView3Title = textView3Title;
    this.textView4Title = textView4Title;
    this.textView5Description = textView5Description;
    this.textView5Title = textView5Title;
  }

  /**
   * The implementation must store the model in mViewModel for getViewModel to return it; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable SleepPartnerFeedbackViewModel viewModel);

  @Nullable
  public SleepPartnerFeedbackViewModel getViewModel() {
    // Returns null before setViewModel is first called and after a null model has been set.
    return mViewModel;
  }

  @NonNull
  public static DialogSleepPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the root under root at once; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSleepPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSleepPartnerBinding>inflateInternal(inflater, R.layout.dialog_sleep_partner, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSleepPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSleepPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag give a detached tree with no parent-derived layout
    // parameters.
    return ViewDataBinding.<DialogSleepPartnerBinding>inflateInternal(inflater, R.layout.dialog_sleep_partner, null, false, component);
  }

  public static DialogSleepPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSleepPartnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_sleep_partner, since the lookup is keyed
    // by that layout id.
    return (DialogSleepPartnerBinding)bind(component, view, R.layout.dialog_sleep_partner);
  }
}
