/*
 * Concrete binding for fragment_find_pwd. It maps the inflated hierarchy into a 20-slot array and
 * casts each slot to the view type the base constructor expects. It tracks pending work in
 * mDirtyFlags under the instance lock. There are no binding expressions, so executeBindings
 * changes no view and only clears the flags. setVariable routes the fragment variable id to
 * setFragment, which stores the reference.
 */
package com.normetec.app.fdd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.normetec.app.fdd.R;

public class FragmentFindPwdBindingImpl extends FragmentFindPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so there is nothing to resolve for includes.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed; the
        // constructor reads them as the root LinearLayout and a ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_phone_first, 2);
        sViewsWithIds.put(R.id.view_line_sms, 3);
        sViewsWithIds.put(R.id.view_line_third, 4);
        sViewsWithIds.put(R.id.view_line_four, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.tv_find_pwd_text, 7);
        sViewsWithIds.put(R.id.pic_phone, 8);
        sViewsWithIds.put(R.id.ed_login_phone, 9);
        sViewsWithIds.put(R.id.sms_pic, 10);
        sViewsWithIds.put(R.id.ed_sms_code, 11);
        sViewsWithIds.put(R.id.get_reset_pwd_sms, 12);
        sViewsWithIds.put(R.id.pic_pwd_lock_thrid, 13);
        sViewsWithIds.put(R.id.ed_login_pwd_thrid, 14);
        sViewsWithIds.put(R.id.reset_pwd_show, 15);
        sViewsWithIds.put(R.id.pic_pwd_lock_four, 16);
        sViewsWithIds.put(R.id.ed_login_pwd_four, 17);
        sViewsWithIds.put(R.id.reinput_pwd_show, 18);
        sViewsWithIds.put(R.id.click_sure_btn, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks root once and fills an array of 20 entries, so indexes 0 to 19 are valid.
     * The highest, 19, holds click_sure_btn.
     */
    public FragmentFindPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order must match the base constructor. For example, bindings[19] becomes
     * clickSureBtn and bindings[9] becomes the EditTextClear edLoginPhone. Changing a slot number
     * in sViewsWithIds without changing the index here casts the wrong view.
     */
    private FragmentFindPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (com.normetec.app.fdd.widget.EditTextClear) bindings[9]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            );
        // Resets the tags on the two views read from slots 0 and 1.
        this.firstLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on root, so lookups that start from the view can find it.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value with the single bit 0x2. Any nonzero value makes
     * hasPendingBindings return true until executeBindings resets it to 0.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use when writing
     * them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.fragment; any other id returns false and stores nothing. A value of
     * the wrong type fails the cast with ClassCastException, while null passes through and clears
     * mFragment.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.normetec.app.fdd.BR.fragment == variableId) {
            setFragment((com.normetec.app.fdd.ui.mine.FindUserPwdFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. executeBindings reads nothing, so no dirty bit is set here.
     */
    @Override
    public void setFragment(@Nullable com.normetec.app.fdd.ui.mine.FindUserPwdFragment Fragment) {
        this.mFragment = Fragment;
    }

    /**
     * With a local field count of 0 there are no observed fields. The empty switch reports every
     * change as unhandled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Runs when a requested rebind executes. It applies no values to views and resets mDirtyFlags
     * to 0.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
