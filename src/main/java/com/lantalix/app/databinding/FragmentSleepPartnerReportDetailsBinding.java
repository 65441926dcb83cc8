/*
 * Gives a fragment typed handles to the views of the sleep partner report details layout, among
 * them a close button, two containers, a border view, an answers list and labels and values for
 * the comparison with the first and the last feedback. It binds to the same view model type as the
 * invitation screen and keeps it in a shared field that the subclass's setViewModel writes and
 * getViewModel reads. The inflate overloads all end in ViewDataBinding.inflateInternal with this
 * layout's resource, and the bind overloads wrap a view that was inflated already.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalix.app.R;
import com.lantalix.app.partnerfeedback.SleepPartnerFeedbackViewModel;

/**
 * Every view field is final and set once in the constructor, so callers can hold these references
 * for the life of the binding.
 */
public abstract class FragmentSleepPartnerReportDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;

    @NonNull
    public final ConstraintLayout containerMainContent;

    @NonNull
    public final ConstraintLayout containerTopItems;

    /**
     * Typed as a plain View because the border only has to be positioned and drawn, not given text
     * or content.
     */
    @NonNull
    public final View horizontalBorder;

    /**
     * Only the list view is exposed here; its adapter and items are set by whoever uses the
     * binding.
     */
    @NonNull
    public final RecyclerView listViewAnswers;

    @NonNull
    public final TextView textViewReportFeedback;

    @NonNull
    public final TextView textViewReportName;

    @NonNull
    public final TextView textViewReportSubtitle;

    @NonNull
    public final TextView textViewVsFirstFeedbackLabel;

    @NonNull
    public final TextView textViewVsFirstFeedbackValue;

    @NonNull
    public final TextView textViewVsLastFeedbackLabel;

    @NonNull
    public final TextView textViewVsLastFeedbackValue;

    /**
     * Null until setViewModel runs; getViewModel returns the stored value, null included.
     */
    @Bindable
    protected SleepPartnerFeedbackViewModel mViewModel;

    /**
     * The local field count tells the base class how many observable slots the subclass tracks;
     * each view argument is stored unchanged in its matching field.
     */
    protected FragmentSleepPartnerReportDetailsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView close, ConstraintLayout containerMainContent,
            ConstraintLayout containerTopItems, View horizontalBorder,
            RecyclerView listViewAnswers, TextView textViewReportFeedback,
            TextView textViewReportName, TextView textViewReportSubtitle,
            TextView textViewVsFirstFeedbackLabel, TextView textViewVsFirstFeedbackValue,
            TextView textViewVsLastFeedbackLabel, TextView textViewVsLastFeedbackValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.containerMainContent = containerMainContent;
        this.containerTopItems = containerTopItems;
        this.horizontalBorder = horizontalBorder;
        this.listViewAnswers = listViewAnswers;
        this.textViewReportFeedback = textViewReportFeedback;
        this.textViewReportName = textViewReportName;
        this.textViewReportSubtitle = textViewReportSubtitle;
        this.textViewVsFirstFeedbackLabel = textViewVsFirstFeedbackLabel;
        this.textViewVsFirstFeedbackValue = textViewVsFirstFeedbackValue;
        this.textViewVsLastFeedbackLabel = textViewVsLastFeedbackLabel;
        this.textViewVsLastFeedbackValue = textViewVsLastFeedbackValue;
    }

    /**
     * Subclasses store the model and schedule a rebind; null is accepted by the signature.
     */
    public abstract void setViewModel(@Nullable SleepPartnerFeedbackViewModel viewModel);
    @Nullable
    public SleepPartnerFeedbackViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false the parent only supplies layout parameters, and the caller must add
     * the returned root view itself.
     */
    @NonNull
    public static FragmentSleepPartnerReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSleepPartnerReportDetailsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSleepPartnerReportDetailsBinding>inflateInternal(inflater, R.layout.fragment_sleep_partner_report_details, root, attachToRoot, component);
    }
    /**
     * Passes a null parent and no attachment, so the root view's layout parameters are not
     * resolved against any container.
     */
    @NonNull
    public static FragmentSleepPartnerReportDetailsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSleepPartnerReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSleepPartnerReportDetailsBinding>inflateInternal(inflater, R.layout.fragment_sleep_partner_report_details, null, false, component);
    }
    /**
     * Wraps an already inflated root of this layout instead of inflating a new one, using
     * DataBindingUtil's default component.
     */
    @NonNull
    public static FragmentSleepPartnerReportDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSleepPartnerReportDetailsBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentSleepPartnerReportDetailsBinding)bind(component, view, R.layout.fragment_sleep_partner_report_details);
    }
}
