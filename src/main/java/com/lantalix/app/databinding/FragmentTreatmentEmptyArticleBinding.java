/*
 * Holds typed references to the two views of R.layout.fragment_treatment_empty_article, an image
 * and a text view. Its static factories either inflate that layout or wrap a view already inflated
 * from it. No binding variables are declared, so the binding only gives access to the views, and
 * content must be set on the fields directly.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;

/**
 * Fields are final and set once by the concrete binding through the protected constructor.
 */
public abstract class FragmentTreatmentEmptyArticleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewAssistantLogo;

  @NonNull
  public final TextView textViewContent;

  protected FragmentTreatmentEmptyArticleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewAssistantLogo, TextView textViewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewAssistantLogo = imageViewAssistantLogo;
    this.textViewContent = textViewContent;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the result is added to root
   * or root only supplies layout parameters.
   */
  @NonNull
  public static FragmentTreatmentEmptyArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTreatmentEmptyArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTreatmentEmptyArticleBinding>inflateInternal(inflater, R.layout.fragment_treatment_empty_article, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must attach the returned root view.
   */
  @NonNull
  public static FragmentTreatmentEmptyArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTreatmentEmptyArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTreatmentEmptyArticleBinding>inflateInternal(inflater, R.layout.fragment_treatment_empty_article, null, false, component);
  }

  /**
   * The view must be the root of R.layout.fragment_treatment_empty_article, since the lookup is
   * keyed by that layout id.
   */
  public static FragmentTreatmentEmptyArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTreatmentEmptyArticleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTreatmentEmptyArticleBinding)bind(component, view, R.layout.fragment_treatment_empty_article);
  }
}
