// Stand-in for Fragmentation's SupportFragment (me.yokeyword.fragmentation): a fragment stack per container, tabs, and visibility callbacks.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class SupportFragment extends Fragment implements ISupportFragment {
    protected FragmentActivity _mActivity;
    private Bundle mSavedState;
    private boolean mResumed;
    private boolean mVisible;
    private boolean mLazyDone;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = (FragmentActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSavedState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        mResumed = true;
        updateVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        mResumed = false;
        updateVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible();
    }

    // Visible = resumed, not hidden, the current pager page, and inside a visible parent.
    private void updateVisible() {
        Fragment parent = getParentFragment();
        boolean visible = mResumed && !isHidden() && getUserVisibleHint()
                && (!(parent instanceof SupportFragment) || ((SupportFragment) parent).mVisible);
        if (visible == mVisible) return;
        mVisible = visible;
        if (visible) {
            if (!mLazyDone) {
                mLazyDone = true;
                onLazyInitView(mSavedState);
            }
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        for (Fragment f : getChildFragmentManager().getFragments()) {
            if (f instanceof SupportFragment) ((SupportFragment) f).updateVisible();
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
    }

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    // The fragments stacked in this fragment's container, bottom first.
    List<Fragment> stack() {
        List<Fragment> stack = new ArrayList<>();
        for (Fragment f : getFragmentManager().getFragments()) {
            if (f.getId() == getId()) stack.add(f);
        }
        return stack;
    }

    // Removes the stack from index `from` up, hides what is left on top and adds `to` over it.
    private void startFrom(SupportFragment to, int from) {
        List<Fragment> stack = stack();
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        for (int i = from; i < stack.size(); i++) ft.remove(stack.get(i));
        if (from > 0) ft.hide(stack.get(from - 1));
        // No transition animation is run, while Fragmentation animates starts and pops by default.
        ft.add(getId(), to, to.getClass().getName()).commitAllowingStateLoss();
    }

    public void start(SupportFragment toFragment) {
        startFrom(toFragment, stack().size());
    }

    public void startWithPop(SupportFragment toFragment) {
        startFrom(toFragment, stack().indexOf(this));
    }

    public void startWithPopTo(SupportFragment toFragment, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        List<Fragment> stack = stack();
        int from = stack.size();
        for (int i = 0; i < stack.size(); i++) {
            if (stack.get(i).getClass() == targetFragmentClass) from = includeTargetFragment ? i : i + 1;
        }
        startFrom(toFragment, from);
    }

    public void pop() {
        List<Fragment> stack = stack();
        if (stack.isEmpty()) return;
        FragmentTransaction ft = getFragmentManager().beginTransaction().remove(stack.get(stack.size() - 1));
        if (stack.size() > 1) ft.show(stack.get(stack.size() - 2));
        ft.commitAllowingStateLoss();
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, SupportFragment... toFragments) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            ft.add(containerId, toFragments[i], toFragments[i].getClass().getName());
            if (i != showPosition) ft.hide(toFragments[i]);
        }
        ft.commitAllowingStateLoss();
    }

    public void showHideFragment(SupportFragment showFragment, SupportFragment hideFragment) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction().show(showFragment);
        // A null hideFragment hides nothing here, while Fragmentation then hides every other
        // fragment of the same manager.
        if (hideFragment != null && hideFragment != showFragment) ft.hide(hideFragment);
        ft.commitAllowingStateLoss();
    }

    @SuppressWarnings("unchecked")
    public <T extends SupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return (T) getChildFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    public void hideSoftInput() {
        View view = getView();
        if (view == null) return;
        ((InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
