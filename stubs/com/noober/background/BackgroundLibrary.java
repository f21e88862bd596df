// Stand-in for BackgroundLibrary's com.noober.background.BackgroundLibrary (not served): inject()
// puts a view factory on the activity's LayoutInflater before its layout is inflated; the
// factory lets AppCompat create its widgets (the library's own background attributes are not
// used by any layout here).
package com.noober.background;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class BackgroundLibrary {

    public static LayoutInflater inject(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (inflater.getFactory2() == null) {
            inflater.setFactory2(new Factory(context));
        }
        return inflater;
    }

    private static final class Factory implements LayoutInflater.Factory2 {
        private final Context host;

        Factory(Context host) {
            this.host = host;
        }

        @Override
        public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
            // null lets the LayoutInflater create the view itself
            if (host instanceof AppCompatActivity) {
                return ((AppCompatActivity) host).getDelegate().createView(parent, name, context, attrs);
            }
            return null;
        }

        @Override
        public View onCreateView(String name, Context context, AttributeSet attrs) {
            return onCreateView(null, name, context, attrs);
        }
    }
}
