/*
 * Binds the no-device dashboard layout to a DashboardViewModel. The constructor finds nine views
 * and hands them to the base binding. Each later pass applies fixed colors, drawables and strings
 * to the connect button and the chat card, and shows one of two buttons according to the view
 * model's verified state. Two dirty bits drive the work: 0x1 marks a new view model and 0x2 marks
 * a full invalidation. invalidateAll runs at the end of construction, so the first pass sets both
 * the fixed resources and the visibility.
 */
package com.lantalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lantalix.app.R;

public class FragmentNoDeviceDashboardBindingImpl extends FragmentNoDeviceDashboardBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps five view ids to slots 4 to 8 of the bindings array; slots 0 to 3 are filled from the
     * views' layout tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_view_user_name, 4);
        sViewsWithIds.put(R.id.image_view_settings, 5);
        sViewsWithIds.put(R.id.text_view_knowledge_label, 6);
        sViewsWithIds.put(R.id.articles_recycler_view, 7);
        sViewsWithIds.put(R.id.text_view_chat_label, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNoDeviceDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots hold the root at index 0 and eight child views; the index order must match
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNoDeviceDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing is observed. Each slot is cast to the type the
        // base constructor expects, so moving a view to another slot in the layout breaks these
        // casts.
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (com.lantalix.core.ui.ButtonWithIconComponent) bindings[2]
            , (android.widget.Button) bindings[3]
            , (com.lantalix.core.ui.CardComponent) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Views found by their tag have that tag cleared once they are located.
        this.buttonConnectDevice.setTag(null);
        this.buttonStartFirstSession.setTag(null);
        this.containerChatWithUs.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings applies the
        // static resources and the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, yet the visibility block still runs because its mask 0x3
                // includes this bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            // A value that is not a DashboardViewModel fails this cast with a ClassCastException.
            setViewModel((com.lantalix.app.dashboard.dashboard.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantalix.app.dashboard.dashboard.DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the view-model bit, so the next pass recomputes visibility but skips the
            // static resources kept under 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a change arriving during the pass sets
        // fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lantalix.app.dashboard.dashboard.DashboardViewModel viewModel = mViewModel;
        boolean viewModelIsUserVerifiedNot = false;
        boolean viewModelIsUserVerified = false;

        if ((dirtyFlags & 0x3L) != 0) {



                    // isUserVerified is read once per pass, not observed; a later change shows
                    // only after setViewModel or invalidateAll. With a null view model, verified
                    // stays false, so the connect button shows and the first-session button is
                    // gone.
                    if (viewModel != null) {
                        // read viewModel.isUserVerified()
                        viewModelIsUserVerified = viewModel.isUserVerified();
                    }


                    // read !viewModel.isUserVerified()
                    viewModelIsUserVerifiedNot = !viewModelIsUserVerified;
        }
        // None of these values depend on the view model, so they are set only on invalidation and
        // not on every view-model swap.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonConnectDevice.setColor(getColorFromResource(buttonConnectDevice, R.color.blue_1100));
            this.buttonConnectDevice.setRootBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.buttonConnectDevice.getContext(), R.drawable.bg_button_green));
            this.buttonConnectDevice.setStartDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.buttonConnectDevice.getContext(), R.drawable.ic_plus_blue1100));
            this.buttonConnectDevice.setTitle(this.buttonConnectDevice.getResources().getString(R.string.fragment_no_device_dashboard_connect_button));
            this.containerChatWithUs.setHideButton(true);
            this.containerChatWithUs.setStartDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.containerChatWithUs.getContext(), R.drawable.ic_chat_purple));
            this.containerChatWithUs.setSubtitle(this.containerChatWithUs.getResources().getString(R.string.label_dashboard_chat_subtitle));
            this.containerChatWithUs.setTitle(this.containerChatWithUs.getResources().getString(R.string.label_dashboard_chat_title));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The two buttons always take opposite states: verified true shows the first-session
            // button and hides the connect button.
            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.buttonConnectDevice, viewModelIsUserVerifiedNot);
            com.lantalix.core.utils.BindingAdaptersKt.setVisibleOrGone(this.buttonStartFirstSession, viewModelIsUserVerified);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
