// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2.RxPermissions), which is not served by
// the registry: asks for permissions that are not granted yet (through the activity) and reports,
// one Permission each, whether each is granted now.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class RxPermissions {
    private static final int REQUEST_CODE = 42;
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Permission> requestEach(String... permissions) {
        return Observable.defer(() -> {
            List<String> missing = new ArrayList<>();
            for (String p : permissions) if (!isGranted(p)) missing.add(p);
            if (!missing.isEmpty()) {
                ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
            }
            // RxPermissions emits after the user answers the dialog; this reads each state right
            // after asking, so a permission just requested reports granted false.
            List<Permission> result = new ArrayList<>();
            for (String p : permissions) {
                result.add(new Permission(p, isGranted(p),
                        ActivityCompat.shouldShowRequestPermissionRationale(activity, p)));
            }
            return Observable.fromIterable(result);
        });
    }

    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).all(p -> p.granted).toObservable();
    }
}
