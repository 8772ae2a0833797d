/*
 * Combines the fragment_shoppingcar views and its included title bar into one binding. The static
 * tables put the include in slot 1 and nine views in slots 2 to 10, mapBindings fills an
 * eleven-slot array from the root, and the constructor casts the slots into the superclass fields.
 * The nested toolBar binding is local field 0: a change to all of its properties sets bit 0x1, and
 * executeBindings then runs its pending work through executeBindingsOn. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each repeat their work on toolBar, because it keeps
 * separate dirty flags and lifecycle state.
 */
package com.normetec.app.fdd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.normetec.app.fdd.R;

public class FragmentShoppingcarBindingImpl extends FragmentShoppingcarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 matches the bindings array size: the root, the include and nine views.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Index 0 is the root view that contains the include. Slot 1 will hold a TitleBarBinding
        // built for R.layout.title_bar instead of a plain view.
        sIncludes.setIncludes(0,
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.empty_layout, 3);
        sViewsWithIds.put(R.id.go_home, 4);
        sViewsWithIds.put(R.id.calculate_layout, 5);
        sViewsWithIds.put(R.id.select_all, 6);
        sViewsWithIds.put(R.id.money_label, 7);
        sViewsWithIds.put(R.id.select_good_price, 8);
        sViewsWithIds.put(R.id.money_group, 9);
        sViewsWithIds.put(R.id.submit_buy, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentShoppingcarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentShoppingcarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included toolBar. Slots go in superclass parameter order, so
        // bindings[5] (calculate_layout) comes first and the include at bindings[1] comes last.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.normetec.app.fdd.databinding.TitleBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links toolBar to this binding, so its rebind requests go through here.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks invalidate-all. 0x1 is the bit onChangeToolBar sets for toolBar
                // changes.
                mDirtyFlags = 0x4L;
        }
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
        // Even when this binding is clean, pending work in toolBar counts, because executeBindings
        // is what flushes it.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For example, setVariable(BR.viewModel, vm) stores vm and returns true, while any other
        // id returns false and stores nothing.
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
        // Forwards the owner so the included title bar observes under the same lifecycle as this
        // binding.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is toolBar, registered through the count of 1 passed to the
            // superclass.
            case 0 :
                return onChangeToolBar((com.normetec.app.fdd.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.normetec.app.fdd.databinding.TitleBarBinding ToolBar, int fieldId) {
        // Only BR._all dirties this binding. Changes to a single property stay within toolBar's
        // own flags.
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
            mDirtyFlags = 0;
        }
        // The flags are cleared first and the include is flushed after, so a change raised
        // meanwhile sets a new bit rather than being wiped.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
