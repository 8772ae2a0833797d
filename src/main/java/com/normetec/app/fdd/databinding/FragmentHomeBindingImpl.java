/*
 * Concrete binding for fragment_home. It maps the inflated hierarchy into 16 slots and casts each
 * slot to the view type the base constructor expects. It guards mDirtyFlags with the instance
 * lock. setVariable dispatches the date and viewModel ids to setters that only store the values.
 * executeBindings writes nothing to views and just clears the flags.
 */
package com.normetec.app.fdd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.normetec.app.fdd.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are resolved for this binding.
        sIncludes = null;
        // Maps view ids to slots 1 to 15. Slot 0 is left out because the constructor reads it as
        // the root SmartRefreshLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.ctl_toolbar, 2);
        sViewsWithIds.put(R.id.item_layout1, 3);
        sViewsWithIds.put(R.id.app_name, 4);
        sViewsWithIds.put(R.id.tv_tag, 5);
        sViewsWithIds.put(R.id.search_container, 6);
        sViewsWithIds.put(R.id.item_layout2, 7);
        sViewsWithIds.put(R.id.home_recom_bg2, 8);
        // This entry and the one for slot 15 use literal ids rather than R.id constants. The
        // constructor casts slot 9 to RecyclerView and slot 15 to ViewPager, so each literal must
        // match the id of a view of that type in the inflated layout.
        sViewsWithIds.put(2131231231, 9);
        sViewsWithIds.put(R.id.home_recom_bg, 10);
        sViewsWithIds.put(R.id.banner_head, 11);
        sViewsWithIds.put(R.id.indicator, 12);
        sViewsWithIds.put(R.id.banner, 13);
        sViewsWithIds.put(R.id.tab_layout_home, 14);
        sViewsWithIds.put(2131231426, 15);
    }

    /**
     * The array size 16 covers indexes 0 to 15, matching the highest slot in sViewsWithIds.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order mirrors the base constructor. For example, bindings[4] becomes appName and
     * bindings[0] becomes swipeRefresh, so a slot change above needs the same change here.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (com.normetec.app.fdd.widget.banner.Banner) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.normetec.app.fdd.widget.banner.IndicatorView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (com.androidkun.xtablayout.XTabLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            );
        // Resets the tag on the root SmartRefreshLayout read from slot 0.
        this.swipeRefresh.setTag(null);
        // Stores this binding on root so it can be found again from the view, then requests the
        // first rebind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single bit 0x4, so hasPendingBindings stays true until executeBindings writes 0.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Returns true only for BR.date or BR.viewModel; other ids return false. A value of the wrong
     * type throws ClassCastException at the cast, while null clears the stored value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.normetec.app.fdd.BR.date == variableId) {
            setDate((java.lang.Integer) variable);
        }
        else if (com.normetec.app.fdd.BR.viewModel == variableId) {
            setViewModel((com.normetec.app.fdd.core.viewmodel.LoginVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Both setters only store the value; no dirty bit is set, and executeBindings reads neither
     * field.
     */
    @Override
    public void setDate(@Nullable java.lang.Integer Date) {
        this.mDate = Date;
    }
    @Override
    public void setViewModel(@Nullable com.normetec.app.fdd.core.viewmodel.LoginVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * The local field count is 0, so no observable is ever registered and every change returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Applies nothing to views; it only resets mDirtyFlags under the lock.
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
