package com.lantalix.core.view;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lantalix.core.R;
import com.lantalix.core.databinding.BottomSheetChoiceDialogBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Base bottom sheet with a title, description and yes/no buttons; each button runs its callback
 * and closes the sheet. Subclasses override getTitle(), getDescription() and setupExtraData().
 * Written in Java so Kotlin callers can use both the property and the get/set form of the
 * callbacks.
 */
public class ChoiceBottomDialog extends BottomSheetDialogFragment {

    @Nullable
    private BottomSheetChoiceDialogBinding binding;

    @Nullable
    private Function0<Unit> onYesButtonClickCallback;

    @Nullable
    private Function0<Unit> onNoButtonClickCallback;

    @Nullable
    public BottomSheetChoiceDialogBinding getBinding() {
        return binding;
    }

    @Nullable
    public Function0<Unit> getOnYesButtonClickCallback() {
        return onYesButtonClickCallback;
    }

    public void setOnYesButtonClickCallback(@Nullable Function0<Unit> onYesButtonClickCallback) {
        this.onYesButtonClickCallback = onYesButtonClickCallback;
    }

    @Nullable
    public Function0<Unit> getOnNoButtonClickCallback() {
        return onNoButtonClickCallback;
    }

    public void setOnNoButtonClickCallback(@Nullable Function0<Unit> onNoButtonClickCallback) {
        this.onNoButtonClickCallback = onNoButtonClickCallback;
    }

    public String getTitle() {
        return "";
    }

    public String getDescription() {
        return "";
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
        View view = View.inflate(requireContext(), R.layout.bottom_sheet_choice_dialog, null);
        binding = DataBindingUtil.bind(view);
        dialog.setContentView(view);

        // The sheet container is the view's parent only after setContentView.
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) view.getParent());
        behavior.setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        if (binding != null) {
            binding.dialogTitle.setText(getTitle());
            binding.dialogMessage.setText(getDescription());
            binding.dialogButtonPositive.setOnClickListener(v -> {
                if (onYesButtonClickCallback != null) onYesButtonClickCallback.invoke();
                dismiss();
            });
            binding.dialogButtonNegative.setOnClickListener(v -> {
                if (onNoButtonClickCallback != null) onNoButtonClickCallback.invoke();
                dismiss();
            });
            binding.imageClose.setOnClickListener(v -> dismiss());
        }
        setupExtraData();
        return dialog;
    }
}
