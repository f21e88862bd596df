/*
 * A fragment animator that sets four horizontal enter and exit animation resources, plus
 * Parcelable support. Writing and reading a parcel is left to the superclass.
 */
package com.lanrilia.core.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanrilia.core.R;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class MyDefaultHorizontalAnimator extends FragmentAnimator implements Parcelable {

    public MyDefaultHorizontalAnimator() {
        // 默认横向动画
        enter = R.anim.h_fragment_enter;
        exit = R.anim.h_fragment_exit;
        popEnter = R.anim.h_fragment_pop_enter;
        popExit = R.anim.h_fragment_pop_exit;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected MyDefaultHorizontalAnimator(Parcel in) {
        super(in);
    }

    /**
     * The creator rebuilds a parcel as this subclass instead of the base FragmentAnimator, through
     * the protected parcel constructor.
     */
    public static final Parcelable.Creator<MyDefaultHorizontalAnimator> CREATOR = new Parcelable.Creator<MyDefaultHorizontalAnimator>() {
        @Override
        public MyDefaultHorizontalAnimator createFromParcel(Parcel source) {
            return new MyDefaultHorizontalAnimator(source);
        }

        @Override
        public MyDefaultHorizontalAnimator[] newArray(int size) {
            return new MyDefaultHorizontalAnimator[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
