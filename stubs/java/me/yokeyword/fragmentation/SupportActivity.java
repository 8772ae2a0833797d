// Stand-in for Fragmentation's SupportActivity (me.yokeyword.fragmentation): hosts the fragment stack and routes back presses to its top.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public class SupportActivity extends AppCompatActivity {

    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        getSupportFragmentManager().beginTransaction()
                .add(containerId, toFragment, toFragment.getClass().getName()).commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        SupportFragment top = null;
        // Only the last added top-level fragment is asked; Fragmentation also asks its child
        // fragments first.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof SupportFragment) top = (SupportFragment) f;
        }
        if (top != null && top.onBackPressedSupport()) return;
        if (top != null && top.stack().size() > 1) {
            top.pop();
        } else {
            onBackPressedSupport();
        }
    }

    public void onBackPressedSupport() {
        super.onBackPressed();
    }
}
