// Stand-in for Fragmentation's me.yokeyword.fragmentation.SupportFragment (not served):
// a Fragment that knows when it is visible to the user (onSupportVisible/onSupportInvisible),
// starts and pops sibling fragments in its own container, and may consume the back key.
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragment extends Fragment {
    private boolean supportVisible;

    public boolean isSupportVisible() {
        return supportVisible;
    }

    /** Called each time this fragment becomes the one the user sees. */
    public void onSupportVisible() {
    }

    /** Called each time this fragment stops being the one the user sees. */
    public void onSupportInvisible() {
    }

    /** Return true to consume the back key. */
    public boolean onBackPressedSupport() {
        return false;
    }

    boolean dispatchBackPressed() {
        SupportFragment child = topOf(getChildFragmentManager());
        if (child != null && child.dispatchBackPressed()) {
            return true;
        }
        return onBackPressedSupport();
    }

    private void updateVisible(boolean visible) {
        if (visible == supportVisible) return;
        supportVisible = visible;
        if (visible) {
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
    }

    private boolean parentVisible() {
        Fragment parent = getParentFragment();
        if (parent instanceof SupportFragment) {
            return ((SupportFragment) parent).isSupportVisible();
        }
        return parent == null || (!parent.isHidden() && parent.isResumed());
    }

    private boolean tellFirstVisibleLater;

    /**
     * A fragment brought in by start() hears of its first visibility after the transactions and
     * views queued while it was created have run (its onSupportVisible may use child fragments it
     * added in its initView); every other resume tells it at once.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (tellFirstVisibleLater) {
            tellFirstVisibleLater = false;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (isResumed()) updateVisible(!isHidden() && parentVisible());
            });
            return;
        }
        updateVisible(!isHidden() && parentVisible());
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible(!hidden && isResumed() && parentVisible());
        for (Fragment f : getChildFragmentManager().getFragments()) {
            if (f instanceof SupportFragment && !f.isHidden()) {
                ((SupportFragment) f).updateVisible(!hidden && f.isResumed());
            }
        }
    }

    private FragmentAnimator animator() {
        Activity activity = getActivity();
        if (activity instanceof SupportActivity) {
            return ((SupportActivity) activity).getFragmentAnimator();
        }
        return new FragmentAnimator();
    }

    /** Hides this fragment and adds toFragment to the same container, on the back stack. */
    public void start(SupportFragment toFragment) {
        FragmentManager fm = getParentFragmentManager();
        FragmentAnimator a = animator();
        String tag = toFragment.getClass().getName();
        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(a.getEnter(), a.getExit(), a.getPopEnter(), a.getPopExit());
        toFragment.tellFirstVisibleLater = true;
        ft.hide(this).add(getId(), toFragment, tag).addToBackStack(tag).commit();
        updateVisible(false);
    }

    /** Pops this fragment, then starts toFragment in its place: the page the pop uncovers stays hidden under it. */
    public void startWithPop(SupportFragment toFragment) {
        FragmentManager fm = getParentFragmentManager();
        int containerId = getId();
        pop();
        String tag = toFragment.getClass().getName();
        FragmentTransaction ft = fm.beginTransaction();
        SupportFragment below = topOf(fm);
        if (below != null && below.getId() == containerId) ft.hide(below);
        ft.add(containerId, toFragment, tag).addToBackStack(tag).commit();
    }

    /** Removes the top of this fragment's stack (the last started fragment). */
    public void pop() {
        FragmentManager fm = getParentFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStackImmediate();
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Pops back to the fragment of the given class: with includeTarget it is removed too.
     * A class not on the stack leaves the stack as it is.
     */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        FragmentManager fm = getParentFragmentManager();
        String name = targetFragmentClass.getName();
        for (int i = fm.getBackStackEntryCount() - 1; i >= 0; i--) {
            if (name.equals(fm.getBackStackEntryAt(i).getName())) {
                fm.popBackStackImmediate(name,
                        includeTargetFragment ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
                return;
            }
        }
        // the root fragment has no back-stack entry: pop everything above it
        Fragment root = fm.findFragmentByTag(name);
        if (root != null && fm.getBackStackEntryCount() > 0) {
            fm.popBackStackImmediate(fm.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            if (includeTargetFragment) {
                fm.beginTransaction().remove(root).commitNow();
            }
        }
    }

    public void hideSoftInput() {
        View view = getView();
        if (view == null || getContext() == null) return;
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void showSoftInput(View view) {
        if (view == null || getContext() == null) return;
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    static SupportFragment topOf(FragmentManager fm) {
        List<Fragment> list = fm.getFragments();
        for (int i = list.size() - 1; i >= 0; i--) {
            Fragment f = list.get(i);
            if (f instanceof SupportFragment && !f.isHidden() && f.isAdded()) {
                return (SupportFragment) f;
            }
        }
        return null;
    }
}
