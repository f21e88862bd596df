// Stand-in for Fragmentation's me.yokeyword.fragmentation.SupportActivity (not served):
// an AppCompatActivity that hosts a stack of SupportFragments, loads a root fragment into a
// container, offers the back key to the top fragment first and applies the FragmentAnimator.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivity extends AppCompatActivity {
    private FragmentAnimator fragmentAnimator;

    /** Puts the first fragment of the stack into the container (no back-stack entry). */
    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(containerId, toFragment, toFragment.getClass().getName())
                .commitNow();
    }

    /** Starts a fragment in the container of the current top fragment. */
    public void start(SupportFragment toFragment) {
        SupportFragment top = getTopFragment();
        if (top != null) {
            top.start(toFragment);
        }
    }

    /** The last added SupportFragment that is not hidden, or null. */
    public SupportFragment getTopFragment() {
        return SupportFragment.topOf(getSupportFragmentManager());
    }

    public void pop() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStackImmediate();
        }
    }

    public FragmentAnimator getFragmentAnimator() {
        if (fragmentAnimator == null) {
            fragmentAnimator = onCreateFragmentAnimator();
        }
        return fragmentAnimator;
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        this.fragmentAnimator = fragmentAnimator;
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator();
    }

    /**
     * Back key: the top fragment may consume it; otherwise a fragment back-stack entry is popped,
     * and with none left the activity finishes.
     */
    @Override
    public void onBackPressed() {
        SupportFragment top = getTopFragment();
        if (top != null && top.dispatchBackPressed()) {
            return;
        }
        onBackPressedSupport();
    }

    public void onBackPressedSupport() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStackImmediate();
        } else {
            finish();
        }
    }

    static List<Fragment> fragments(FragmentManager fm) {
        return fm.getFragments();
    }
}
