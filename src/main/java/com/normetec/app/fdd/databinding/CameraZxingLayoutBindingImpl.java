/*
 * Wires the camera_zxing_layout views and the included title bar binding into
 * CameraZxingLayoutBinding. A three-slot mapping feeds the constructor, which links the title bar
 * as a contained binding and marks all flags dirty. There is no variable and no expression, so
 * executeBindings only clears the flags and runs the title bar's bindings. Invalidation, pending
 * checks and the lifecycle owner are also passed on to the title bar.
 */
package com.normetec.app.fdd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.normetec.app.fdd.R;

public class CameraZxingLayoutBindingImpl extends CameraZxingLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root FrameLayout, 1 the preview SurfaceView found by id, and 2 the title
        // bar binding included under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preview_view, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public CameraZxingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CameraZxingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.SurfaceView) bindings[1]
            , (com.normetec.app.fdd.databinding.TitleBarBinding) bindings[2]
            );
        // The root is kept only to clear its tag after mapping; no field exposes it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-dirty bit here, one above the title bar change bit 0x1.
                mDirtyFlags = 0x2L;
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
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There is no variable to set, yet the result is true for any id and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title bar binding the same lifecycle owner as this one.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.normetec.app.fdd.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.normetec.app.fdd.databinding.TitleBarBinding ToolBar, int fieldId) {
        // Only a whole-object change counts: bit 0x1 is set and true asks for a rebind. Other ids
        // return false.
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
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
