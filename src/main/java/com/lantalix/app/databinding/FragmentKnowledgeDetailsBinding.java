/*
 * Declares the base binding for the knowledge details layout. It exposes nine views, among them a
 * WebView, a SeekBar and the header and control containers, plus two independent bindable
 * variables: a TreatmentViewModel and a KnowledgeItemViewModel. Subclasses must implement both
 * setters, while the getters return the stored fields unchanged. Static factories inflate
 * R.layout.fragment_knowledge_details or wrap an existing view, with the plain overloads
 * forwarding DataBindingUtil's default component to the deprecated ones.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;
import com.lantalix.app.dashboard.knowledge.KnowledgeItemViewModel;
import com.lantalix.app.treatment.treatment.TreatmentViewModel;

public abstract class FragmentKnowledgeDetailsBinding extends ViewDataBinding {


    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ConstraintLayout constraintLayoutHeader;
    @NonNull
    public final ConstraintLayout constraintLayoutWebViewWrapper;
    @NonNull
    public final ConstraintLayout containerControls;
    @NonNull
    public final ImageView imageViewBackButton;
    @NonNull
    public final ImageView imageViewNextButton;
    @NonNull
    public final SeekBar progressBarTreatment;
    @NonNull
    public final TextView textViewHostName;
    @NonNull
    public final WebView webView;

    /**
     * Starts null. It is kept apart from mViewModel, so binding one model never replaces the
     * other.
     */
    @Bindable
    protected TreatmentViewModel mTreatmentViewModel;
    /**
     * Starts null, and getViewModel returns it without change.
     */
    @Bindable
    protected KnowledgeItemViewModel mViewModel;

    /**
     * Stores the nine views in argument order. _localFieldCount goes to ViewDataBinding as the
     * number of observable slots the subclass uses.
     */
    protected FragmentKnowledgeDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView closeButton, ConstraintLayout constraintLayoutHeader,
        ConstraintLayout constraintLayoutWebViewWrapper, ConstraintLayout containerControls,
        ImageView imageViewBackButton, ImageView imageViewNextButton, SeekBar progressBarTreatment,
        TextView textViewHostName, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.constraintLayoutHeader = constraintLayoutHeader;
        this.constraintLayoutWebViewWrapper = constraintLayoutWebViewWrapper;
        this.containerControls = containerControls;
        this.imageViewBackButton = imageViewBackButton;
        this.imageViewNextButton = imageViewNextButton;
        this.progressBarTreatment = progressBarTreatment;
        this.textViewHostName = textViewHostName;
        this.webView = webView;
    }

    /**
     * Each variable has its own abstract setter, so a concrete binding has to handle the treatment
     * model and the item model separately.
     */
    public abstract void setTreatmentViewModel(@Nullable TreatmentViewModel treatmentViewModel);

    @Nullable
    public TreatmentViewModel getTreatmentViewModel() {
        return mTreatmentViewModel;
    }

    /**
     * Sets only the item model; mTreatmentViewModel is left as it is.
     */
    public abstract void setViewModel(@Nullable KnowledgeItemViewModel viewModel);

    @Nullable
    public KnowledgeItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentKnowledgeDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged, with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentKnowledgeDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentKnowledgeDetailsBinding>inflateInternal(inflater, R.layout.fragment_knowledge_details, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentKnowledgeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentKnowledgeDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<FragmentKnowledgeDetailsBinding>inflateInternal(inflater, R.layout.fragment_knowledge_details, null, false, component);
    }
    @NonNull
    public static FragmentKnowledgeDetailsBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentKnowledgeDetailsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to this layout's binding type.
        return (FragmentKnowledgeDetailsBinding)bind(component, view, R.layout.fragment_knowledge_details);
    }
}
