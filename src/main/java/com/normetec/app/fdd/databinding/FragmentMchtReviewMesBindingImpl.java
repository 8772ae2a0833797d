/*
 * Combines the fragment_mcht_review_mes views and its included title bar into one binding. The
 * static tables put the include in slot 1 and the tab layout and pager in slots 2 and 3, and
 * mapBindings fills a four-slot array from the root. The included binding is observed as local
 * field 0: a change reported for all of its properties sets bit 0x1, and the next executeBindings
 * runs the include's pending bindings through executeBindingsOn. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each also act on the include, which keeps its own state.
 */
package com.normetec.app.fdd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.normetec.app.fdd.R;

public class FragmentMchtReviewMesBindingImpl extends FragmentMchtReviewMesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits directly under the root, view index 0. Its layout name and resource map
        // to slot 1, where mapBindings stores a nested TitleBarNoAviBinding rather than a plain
        // view.
        sIncludes.setIncludes(0,
            new String[] {"title_bar_no_avi"},
            new int[] {1},
            new int[] {R.layout.title_bar_no_avi});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_user_index, 2);
        sViewsWithIds.put(R.id.vp_time_data, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMchtReviewMesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMchtReviewMesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count. The one observed field is toolBar, tracked as local field 0.
        super(bindingComponent, root, 1
            , (com.androidkun.xtablayout.XTabLayout) bindings[2]
            , (com.normetec.app.fdd.databinding.TitleBarNoAviBinding) bindings[1]
            , (com.normetec.app.fdd.widget.NoScrollViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers toolBar as contained, so a rebind that toolBar requests is routed through this
        // binding.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks invalidate-all, and onChangeToolBar uses 0x1.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts even when this binding's own flags are clear, because
        // executeBindings here is what flushes it.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.normetec.app.fdd.BR.viewModel == variableId) {
            setViewModel((com.normetec.app.fdd.core.viewmodel.LoginVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.normetec.app.fdd.core.viewmodel.LoginVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the include observes with the same lifecycle as this binding.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.normetec.app.fdd.databinding.TitleBarNoAviBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.normetec.app.fdd.databinding.TitleBarNoAviBinding ToolBar, int fieldId) {
        // Only a change to all properties (BR._all) dirties this binding. A change to a single
        // property of toolBar returns false and leaves the flags untouched.
        if (fieldId == com.normetec.app.fdd.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before the include is flushed, so a change raised during
            // executeBindingsOn sets a new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
