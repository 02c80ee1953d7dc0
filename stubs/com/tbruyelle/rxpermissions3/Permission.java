/** Stand-in for RxPermissions' Permission: the outcome of a request (names joined with ", " when combined). */
package com.tbruyelle.rxpermissions3;

public class Permission {

    /**
     * This stub has no shouldShowRequestPermissionRationale field, which RxPermissions' Permission
     * carries.
     */
    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
