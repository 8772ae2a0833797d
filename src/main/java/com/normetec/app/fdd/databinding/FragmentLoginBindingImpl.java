/*
 * Binds the views of the login fragment layout to typed fields. A static table maps each view ID
 * to a slot in the array that mapBindings fills from the inflated tree, and the private
 * constructor casts those slots into the superclass fields. Pending work is tracked in one long,
 * mDirtyFlags, under the instance lock: invalidateAll sets it and asks for a rebind, and
 * executeBindings only clears it. A view model can be stored, but nothing in this class reads it.
 */
package com.normetec.app.fdd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.normetec.app.fdd.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot in the bindings array. Slot 0 is the root, so these nine IDs take
        // slots 1 to 9 and the array passed to mapBindings below has 10 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scan_btn, 1);
        sViewsWithIds.put(R.id.ed_login_account, 2);
        sViewsWithIds.put(R.id.view_line_first, 3);
        sViewsWithIds.put(R.id.ed_login_pwd, 4);
        sViewsWithIds.put(R.id.show_pwd_btn, 5);
        sViewsWithIds.put(R.id.view_line_second, 6);
        sViewsWithIds.put(R.id.go_find_pwd, 7);
        sViewsWithIds.put(R.id.click_login_btn, 8);
        sViewsWithIds.put(R.id.protocol, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds each listed view under root and stores it at its slot; for example,
        // bindings[8] ends up holding the view whose ID is click_login_btn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (com.normetec.app.fdd.widget.EditTextClear) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings, so the root's tag is free for other
        // use.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initialiser sets every bit; this narrows it to the single invalidate-all bit
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only keeps the reference. No dirty bit is set and no rebind is requested, so assigning a
        // view model changes no view.
        this.mViewModel = ViewModel;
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
