/*
 * Concrete layout_pb binding whose one bound view is the root ProgressBar in slot 0. pbEnable
 * arrives through setPbEnable or setVariable with BR.pbEnable and is only stored; no dirty bit is
 * raised. executeBindings touches no view and only clears mDirtyFlags, so this binding never
 * changes the ProgressBar's state.
 */
package com.normetec.app.fdd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.normetec.app.fdd.R;

public class LayoutPbBindingImpl extends LayoutPbBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no include or id tables, mapBindings fills only slot 0, the root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView0;

    public LayoutPbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutPbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ProgressBar) bindings[0];
        // Clears the tag used to locate the view, then setRootTag stores this binding on the root
        // for later bind or getBinding lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 makes hasPendingBindings return true until executeBindings resets
                // the flags to 0.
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
        // Example: setVariable(BR.pbEnable, Boolean.TRUE) stores TRUE and returns true. A null
        // value stores null. Any other id stores nothing and returns false.
        if (com.normetec.app.fdd.BR.pbEnable == variableId) {
            setPbEnable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPbEnable(@Nullable java.lang.Boolean PbEnable) {
        // Only stores the value; the ProgressBar is updated neither here nor in executeBindings.
        this.mPbEnable = PbEnable;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
