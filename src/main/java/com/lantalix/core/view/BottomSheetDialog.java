/*
 * Shows a fragment-based bottom sheet whose text and image come from overridable getters; by
 * default these read resource ids that newInstance stores in the arguments. onCreateDialog
 * inflates getLayoutID(), binds it and opens the sheet expanded. It then runs setupViews and
 * setupExtraData in that order, so a subclass sees the views already filled and can override them.
 * A button tap runs the click callback and then dismisses. Any dismissal runs the dismiss callback
 * after the framework's own handling. The callbacks are kept only in fields, set by the caller
 * after construction.
 */
package com.lantalix.core.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lantalix.core.R;
import com.lantalix.core.data.persistence.PreferenceManager;
import com.lantalix.core.databinding.BottomSheetDialogBinding;
import com.lantalix.core.utils.extensions.ViewExtensionsKt;

import org.koin.java.KoinJavaComponent;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Base bottom sheet with a title, description, image and one button. Subclasses override the
 * getters below and adjust the views in setupExtraData(); newInstance() shows fixed resources.
 * Written in Java so Kotlin callers can use both the property and the get/set form of the
 * callbacks.
 */
public class BottomSheetDialog extends BottomSheetDialogFragment {

    /**
     * Bundle keys for resource ids; a missing key reads as 0.
     */
    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_DESCRIPTION = "ARG_DESCRIPTION";
    private static final String ARG_IMAGE = "ARG_IMAGE";

    /**
     * Koin resolves the PreferenceManager on the first getPreferenceManager call, not when the
     * fragment is built.
     */
    private final Lazy<PreferenceManager> preferenceManager = KoinJavaComponent.inject(PreferenceManager.class);

    /**
     * Null until onCreateDialog, so setupViews and setupRoundBackground return early before then.
     */
    @Nullable
    private BottomSheetDialogBinding binding;

    @Nullable
    private Function0<Unit> onButtonClickCallback;

    @Nullable
    private Function0<Unit> onDismissCallback;

    /**
     * For example, newInstance(title, description, 0) gives a sheet with no image, since getImage
     * then returns 0.
     */
    @NonNull
    public static BottomSheetDialog newInstance(@StringRes int titleResource,
            @StringRes int descriptionResource, @DrawableRes int imageDrawableRes) {
        BottomSheetDialog dialog = new BottomSheetDialog();
        Bundle arguments = new Bundle();
        arguments.putInt(ARG_TITLE, titleResource);
        arguments.putInt(ARG_DESCRIPTION, descriptionResource);
        arguments.putInt(ARG_IMAGE, imageDrawableRes);
        dialog.setArguments(arguments);
        return dialog;
    }

    @Nullable
    public BottomSheetDialogBinding getBinding() {
        return binding;
    }

    @NonNull
    protected PreferenceManager getPreferenceManager() {
        return preferenceManager.getValue();
    }

    @Nullable
    public Function0<Unit> getOnButtonClickCallback() {
        return onButtonClickCallback;
    }

    public void setOnButtonClickCallback(@Nullable Function0<Unit> onButtonClickCallback) {
        this.onButtonClickCallback = onButtonClickCallback;
    }

    @Nullable
    public Function0<Unit> getOnDismissCallback() {
        return onDismissCallback;
    }

    public void setOnDismissCallback(@Nullable Function0<Unit> onDismissCallback) {
        this.onDismissCallback = onDismissCallback;
    }

    /**
     * A subclass layout must still bind to BottomSheetDialogBinding, since the bound result is
     * assigned to that type.
     */
    @LayoutRes
    public int getLayoutID() {
        return R.layout.bottom_sheet_dialog;
    }

    public String getTitle() {
        // A missing argument or an id of 0 gives an empty string.
        return argumentString(ARG_TITLE);
    }

    public String getDescription() {
        return argumentString(ARG_DESCRIPTION);
    }

    /**
     * 0 hides the image.
     */
    @DrawableRes
    public int getImage() {
        Bundle arguments = getArguments();
        return arguments != null ? arguments.getInt(ARG_IMAGE) : 0;
    }

    /**
     * null keeps the button text of the layout.
     */
    @Nullable
    public String getDialogButtonText() {
        return null;
    }

    /**
     * null counts as false.
     */
    @Nullable
    public Boolean isButtonVisible() {
        // Hides the button in the base sheet; a subclass returns true to show it.
        return false;
    }

    /**
     * Runs after the common views are set up; subclasses adjust the layout here.
     */
    protected void setupExtraData() {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Inflated without a parent; setContentView then attaches it to the sheet container.
        View view = View.inflate(requireContext(), getLayoutID(), null);
        binding = DataBindingUtil.bind(view);
        dialog.setContentView(view);

        // The sheet container is the view's parent only after setContentView.
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) view.getParent());
        // Peek height is set to the full display height in pixels, and the sheet opens fully
        // expanded rather than at that peek.
        behavior.setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        setupViews();
        // Runs after setupViews, so values a subclass sets here replace the defaults.
        setupExtraData();
        return dialog;
    }

    private void setupViews() {
        if (binding == null) return;
        binding.dialogTitle.setText(getTitle());
        binding.dialogMessage.setText(getDescription());

        int image = getImage();
        if (image != 0) {
            binding.dialogImage.setImageResource(image);
            binding.dialogImage.setVisibility(View.VISIBLE);
        } else {
            binding.dialogImage.setVisibility(View.GONE);
        }

        // Boolean.TRUE.equals treats a null answer as hidden; the arrow follows the button's
        // visibility.
        int buttonVisibility = Boolean.TRUE.equals(isButtonVisible()) ? View.VISIBLE : View.GONE;
        binding.dialogButton.setVisibility(buttonVisibility);
        binding.dialogButtonArrow.setVisibility(buttonVisibility);
        String buttonText = getDialogButtonText();
        if (buttonText != null) binding.dialogButton.setText(buttonText);

        // The click callback runs before dismiss, so a tap fires it and then the dismiss callback.
        binding.dialogButton.setOnClickListener(v -> {
            if (onButtonClickCallback != null) onButtonClickCallback.invoke();
            dismiss();
        });
        // The close icon dismisses without running the click callback.
        binding.imageClose.setOnClickListener(v -> dismiss());
    }

    /**
     * Rounds all four corners of the sheet and makes the container behind it transparent.
     */
    protected void setupRoundBackground() {
        if (binding == null) return;
        View container = (View) binding.getRoot().getParent();
        if (container != null) container.setBackgroundColor(Color.TRANSPARENT);
        ViewExtensionsKt.rootBackground(binding.bottomSheetBackground, R.color.blue_1100, true, true,
                R.dimen.radius_l, null);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The framework's dismissal runs before the callback.
        super.onDismiss(dialog);
        if (onDismissCallback != null) onDismissCallback.invoke();
    }

    @NonNull
    private String argumentString(String key) {
        Bundle arguments = getArguments();
        int resId = arguments != null ? arguments.getInt(key) : 0;
        return resId != 0 ? getString(resId) : "";
    }
}
