/*
 * Declares the base binding for the knowledge article info layout, which exposes no views and only
 * a bindable KnowledgeArticleInfoViewModel variable. The subclass implements setViewModel, and
 * getViewModel returns the stored field. The static factories either inflate
 * R.layout.fragment_knowledge_article_info or wrap an existing view. The plain overloads pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;
import com.lantalix.app.dashboard.knowledge.KnowledgeArticleInfoViewModel;

public abstract class FragmentKnowledgeArticleInfoBinding extends ViewDataBinding {


    @Bindable
    protected KnowledgeArticleInfoViewModel mViewModel;

    /**
     * No view arguments are taken, since the base class exposes no views; the subclass keeps its
     * bound views in private fields.
     */
    protected FragmentKnowledgeArticleInfoBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable KnowledgeArticleInfoViewModel viewModel);

    @Nullable
    public KnowledgeArticleInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentKnowledgeArticleInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged, with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentKnowledgeArticleInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentKnowledgeArticleInfoBinding>inflateInternal(inflater, R.layout.fragment_knowledge_article_info, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentKnowledgeArticleInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentKnowledgeArticleInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller adds the root view itself.
        return ViewDataBinding.<FragmentKnowledgeArticleInfoBinding>inflateInternal(inflater, R.layout.fragment_knowledge_article_info, null, false, component);
    }
    @NonNull
    public static FragmentKnowledgeArticleInfoBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentKnowledgeArticleInfoBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentKnowledgeArticleInfoBinding)bind(component, view, R.layout.fragment_knowledge_article_info);
    }
}
