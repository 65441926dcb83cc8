/*
 * Declares typed handles for a layout holding a label and six code entry fields inside a row, plus
 * static factories that inflate or bind that layout through the data binding library. Each shorter
 * overload fills in the default binding component and passes on to the fuller one. All inflation
 * ends in inflateInternal and all binding ends in the library's bind with this layout's id. The
 * concrete subclass the library returns supplies the view references.
 */
package com.lantalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantalix.app.R;

public abstract class CodeComponentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout codeLayout;

    @NonNull
    public final EditText editTextCode1;

    @NonNull
    public final EditText editTextCode2;

    @NonNull
    public final EditText editTextCode3;

    @NonNull
    public final EditText editTextCode4;

    @NonNull
    public final EditText editTextCode5;

    @NonNull
    public final EditText editTextCode6;

    @NonNull
    public final TextView textViewLabel;

    /**
     * The view references are set once here; _localFieldCount tells the base class how many
     * observable fields it should track.
     */
    protected CodeComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout codeLayout, EditText editTextCode1, EditText editTextCode2,
        EditText editTextCode3, EditText editTextCode4, EditText editTextCode5,
        EditText editTextCode6, TextView textViewLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeLayout = codeLayout;
        this.editTextCode1 = editTextCode1;
        this.editTextCode2 = editTextCode2;
        this.editTextCode3 = editTextCode3;
        this.editTextCode4 = editTextCode4;
        this.editTextCode5 = editTextCode5;
        this.editTextCode6 = editTextCode6;
        this.textViewLabel = textViewLabel;
    }

    @NonNull
    public static CodeComponentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the component set as default through DataBindingUtil, which is null unless one
        // was registered.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CodeComponentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the library mapping this layout id to a CodeComponentBinding
        // subclass; with attachToRoot true the new view is added to root.
        return (CodeComponentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.code_component, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CodeComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CodeComponentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With no parent the view is not attached and gets no layout params from a container.
        return (CodeComponentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.code_component, null, false, bindingComponent);
    }

    public static CodeComponentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CodeComponentBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Hands the view and this layout id to the library, which builds the binding; the view is
        // expected to come from R.layout.code_component.
        return (CodeComponentBinding) bind(bindingComponent, view, R.layout.code_component);
    }
}
