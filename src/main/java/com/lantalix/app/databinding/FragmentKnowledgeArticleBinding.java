/*
 * Declares the base binding for the knowledge article layout. It holds the five views the layout
 * exposes, the bindable KnowledgeItemViewModel variable, and static factories that either inflate
 * the layout or wrap an existing view. Subclasses supply setViewModel, while getViewModel only
 * returns the stored field. Each non-deprecated factory forwards to its deprecated twin with
 * DataBindingUtil's default component, and those call ViewDataBinding's inflateInternal or bind
 * with R.layout.fragment_knowledge_article.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lantalix.app.R;
import com.lantalix.app.dashboard.knowledge.KnowledgeItemViewModel;

public abstract class FragmentKnowledgeArticleBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView imageViewArticleImage;
    @NonNull
    public final TextView knowledgeTitle;
    @NonNull
    public final TextView textViewAuthor;
    @NonNull
    public final TextView textViewReadingTime;
    @NonNull
    public final View viewLineSeparator;

    @Bindable
    protected KnowledgeItemViewModel mViewModel;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable slots the subclass
     * uses; the views are stored as given.
     */
    protected FragmentKnowledgeArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeableImageView imageViewArticleImage, TextView knowledgeTitle, TextView textViewAuthor,
        TextView textViewReadingTime, View viewLineSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewArticleImage = imageViewArticleImage;
        this.knowledgeTitle = knowledgeTitle;
        this.textViewAuthor = textViewAuthor;
        this.textViewReadingTime = textViewReadingTime;
        this.viewLineSeparator = viewLineSeparator;
    }

    /**
     * The implementation in this package stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable KnowledgeItemViewModel viewModel);

    @Nullable
    public KnowledgeItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentKnowledgeArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged, with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentKnowledgeArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentKnowledgeArticleBinding>inflateInternal(inflater, R.layout.fragment_knowledge_article, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentKnowledgeArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentKnowledgeArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<FragmentKnowledgeArticleBinding>inflateInternal(inflater, R.layout.fragment_knowledge_article, null, false, component);
    }
    @NonNull
    public static FragmentKnowledgeArticleBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentKnowledgeArticleBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to this layout's binding type.
        return (FragmentKnowledgeArticleBinding)bind(component, view, R.layout.fragment_knowledge_article);
    }
}
