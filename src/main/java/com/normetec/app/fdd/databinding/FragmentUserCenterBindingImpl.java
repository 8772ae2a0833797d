/*
 * Concrete fragment_user_center binding that fills 40 slots: the root LinearLayout in slot 0, the
 * included title_bar_no_avi binding in slot 1, and 38 id-located views in slots 2 to 39. The
 * toolbar binding is its one observed field. Invalidation, pending-binding checks, lifecycle owner
 * and execution all pass down to it. A whole-binding change in the toolbar sets dirty bit 0x1
 * here. The view model is stored only, so executeBindings clears the flags and runs the toolbar's
 * bindings.
 */
package com.normetec.app.fdd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.normetec.app.fdd.R;

public class FragmentUserCenterBindingImpl extends FragmentUserCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the same 40 slots passed to mapBindings. setIncludes(0, ...) says the view in
        // slot 0 holds an include tagged title_bar_no_avi, to be inflated as
        // R.layout.title_bar_no_avi and bound into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(0,
            new String[] {"title_bar_no_avi"},
            new int[] {1},
            new int[] {R.layout.title_bar_no_avi});
        // Each entry sends the view with that id to the given slot. Slots must be distinct and
        // below 40, or views would overwrite each other or fall outside the array. Example:
        // R.id.user_avator goes to slot 2, which the constructor casts to ImageView and passes as
        // userAvator.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_avator, 2);
        sViewsWithIds.put(R.id.user_name, 3);
        sViewsWithIds.put(R.id.user_level, 4);
        sViewsWithIds.put(R.id.certification_tv, 5);
        sViewsWithIds.put(R.id.duoduo_account, 6);
        sViewsWithIds.put(R.id.dream_num_value, 7);
        sViewsWithIds.put(R.id.lucky_num, 8);
        sViewsWithIds.put(R.id.lucky_num_value, 9);
        sViewsWithIds.put(R.id.user_coin_num, 10);
        sViewsWithIds.put(R.id.user_coin_num_value, 11);
        sViewsWithIds.put(R.id.coupon_num, 12);
        sViewsWithIds.put(R.id.coupon_num_value, 13);
        sViewsWithIds.put(R.id.duoduo_packet_num_layout, 14);
        sViewsWithIds.put(R.id.duoduo_packet_num, 15);
        sViewsWithIds.put(R.id.my_account_num_layout, 16);
        sViewsWithIds.put(R.id.my_account_num, 17);
        sViewsWithIds.put(R.id.ad_red_packet_layout, 18);
        sViewsWithIds.put(R.id.ad_red_packet_num, 19);
        sViewsWithIds.put(R.id.consume_money_layout, 20);
        sViewsWithIds.put(R.id.consume_money_num, 21);
        sViewsWithIds.put(R.id.group_red_packet_layout, 22);
        sViewsWithIds.put(R.id.group_red_packet, 23);
        sViewsWithIds.put(R.id.group_purchase_commission_layout, 24);
        sViewsWithIds.put(R.id.group_purchase_commission, 25);
        sViewsWithIds.put(R.id.chekc_order_layout, 26);
        sViewsWithIds.put(R.id.wait_pay_layout, 27);
        sViewsWithIds.put(R.id.wait_delivery_layout, 28);
        sViewsWithIds.put(R.id.wait_receive_layout, 29);
        sViewsWithIds.put(R.id.buy_together_layout, 30);
        sViewsWithIds.put(R.id.customer_list_layout, 31);
        sViewsWithIds.put(R.id.my_activities, 32);
        sViewsWithIds.put(R.id.recy_activity, 33);
        sViewsWithIds.put(R.id.my_client_layout, 34);
        sViewsWithIds.put(R.id.contact_customer_layout, 35);
        sViewsWithIds.put(R.id.real_name_certification_layout, 36);
        sViewsWithIds.put(R.id.address_manage_layout, 37);
        sViewsWithIds.put(R.id.setting_layout, 38);
        sViewsWithIds.put(R.id.logout_btn, 39);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentUserCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentUserCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed field slot, which setContainedBinding below fills with
        // toolBar. Each cast must match the real view type at its slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.LinearLayout) bindings[38]
            , (com.normetec.app.fdd.databinding.TitleBarNoAviBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as observed field 0 so that its changes reach
        // onFieldChange. This comes after super() because toolBar is assigned there.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 marks this binding dirty, and the toolbar is invalidated too, so
                // both have pending work before the rebind request.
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
        // The included binding counts as pending work: the result is true if this binding's flags
        // are non-zero or if the toolbar still has bindings to run.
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
        // Passes the same owner to the included binding, so any LiveData it observes follows the
        // same lifecycle.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the toolBar registered by setContainedBinding, and no other slot
                // exists.
                return onChangeToolBar((com.normetec.app.fdd.databinding.TitleBarNoAviBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.normetec.app.fdd.databinding.TitleBarNoAviBinding ToolBar, int fieldId) {
        // Only a whole-binding change (BR._all) dirties this binding. Example: flags at 0 and the
        // toolbar reports _all, so mDirtyFlags becomes 0x1 and true is returned, which lets the
        // base class schedule a rebind. Any other fieldId returns false.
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
            // Flags are cleared first; executeBindingsOn then runs the included binding's pending
            // work, if it has any.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
