/**
 * Stand-in for RxPermissions (RxJava 3 flavour): asks for runtime permissions through a headless fragment added to the
 * Activity's (or Fragment's child) FragmentManager, and emits the outcome as a Permission.
 */
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

public class RxPermissions {

    private static final String TAG = "RxPermissions";
    private final FragmentManager fragmentManager;

    public RxPermissions(FragmentActivity activity) {
        fragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(Fragment fragment) {
        fragmentManager = fragment.getChildFragmentManager();
    }

    /** One Permission for all of them: granted only when every permission is granted. */
    public Observable<Permission> requestEachCombined(String... permissions) {
        // With no permissions given, this stub emits one granted Permission with an empty name;
        // RxPermissions throws IllegalArgumentException instead, because it needs at least one
        // permission.
        return Observable.create(emitter -> {
            PermissionsFragment fragment = (PermissionsFragment) fragmentManager.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new PermissionsFragment();
                fragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
            }
            fragment.request(permissions, emitter);
        });
    }

    /** Holds the permission request of its host and hands the answer to the waiting emitter. */
    public static class PermissionsFragment extends Fragment {

        private ObservableEmitter<Permission> pending;
        private String[] pendingPermissions;
        private final ActivityResultLauncher<String[]> launcher =
                registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        void request(String[] permissions, ObservableEmitter<Permission> emitter) {
            boolean allGranted = true;
            for (String permission : permissions) {
                allGranted &= ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED;
            }
            if (allGranted) {
                emitter.onNext(new Permission(TextUtils.join(", ", permissions), true));
                emitter.onComplete();
                return;
            }
            pending = emitter;
            pendingPermissions = permissions;
            launcher.launch(permissions);
        }

        private void onResult(Map<String, Boolean> result) {
            boolean granted = !result.isEmpty();
            for (String permission : pendingPermissions) {
                granted &= Boolean.TRUE.equals(result.get(permission));
            }
            ObservableEmitter<Permission> emitter = pending;
            pending = null;
            emitter.onNext(new Permission(TextUtils.join(", ", pendingPermissions), granted));
            emitter.onComplete();
        }
    }
}
