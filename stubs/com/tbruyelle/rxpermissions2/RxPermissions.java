// Stand-in for RxPermissions' com.tbruyelle.rxpermissions2.RxPermissions (library not served),
// on RxJava2: permissions already held answer at once; the others are asked through a headless
// fragment and answered from its onRequestPermissionsResult.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Asks for permissions through a headless RequestFragment found or added under TAG;
 * requestEachCombined checks each permission and emits a granted result at once when none is
 * missing, else one combined result from the fragment's first answer. Given no permissions, this
 * stub emits a granted Permission with an empty name, unlike RxPermissions, which throws
 * IllegalArgumentException.
 */
public class RxPermissions {
    static final String TAG = "RxPermissions";
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** One Permission for all the given ones: granted only if every one is granted. */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return Observable.defer(() -> {
            List<String> missing = new ArrayList<>();
            for (String p : permissions) {
                if (!isGranted(p)) missing.add(p);
            }
            String name = TextUtils.join(", ", permissions);
            if (missing.isEmpty()) {
                return Observable.just(new Permission(name, true, false));
            }
            return fragment().request(missing.toArray(new String[0])).map(results -> {
                boolean rationale = false;
                for (Permission r : results) {
                    if (!r.granted && r.shouldShowRequestPermissionRationale) rationale = true;
                }
                boolean all = true;
                for (Permission r : results) all &= r.granted;
                return new Permission(name, all, !all && rationale);
            });
        });
    }

    private RequestFragment fragment() {
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment found = fm.findFragmentByTag(TAG);
        if (found instanceof RequestFragment) return (RequestFragment) found;
        RequestFragment fragment = new RequestFragment();
        fm.beginTransaction().add(fragment, TAG).commitNow();
        return fragment;
    }

    /** The headless fragment that asks the system and relays its answer. */
    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 42;
        private final PublishSubject<List<Permission>> answers = PublishSubject.create();

        Observable<List<Permission>> request(String[] permissions) {
            Observable<List<Permission>> next = answers.take(1);
            requestPermissions(permissions, REQUEST_CODE);
            return next;
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE) return;
            List<Permission> results = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                results.add(new Permission(permissions[i], granted,
                        !granted && shouldShowRequestPermissionRationale(permissions[i])));
            }
            answers.onNext(results);
        }
    }
}
