/*
 * Wraps the runtime-permission flow in two steps. requestPermission checks each permission and
 * asks the system only for those still missing. Its false result means the answer arrives later
 * through the activity's permission-result callback. The caller then passes that callback's values
 * to permissionGranted to decide.
 */
package com.welsabex.breadrecipes.objects

import android.app.Activity
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionUtils {
    /**
     * activity must not be null, or the !! throws. With no permissions passed, it returns true and
     * asks for nothing.
     */
    fun requestPermission(
        activity: Activity?,
        requestCode: Int,
        vararg permissions: String
    ): Boolean {
        val permissionsToRequest = ArrayList<String>()
        var granted = true

        for (s in permissions) {
            val permissionGranted = ContextCompat.checkSelfPermission(activity!!, s) == PackageManager.PERMISSION_GRANTED
            granted = granted and permissionGranted
            if (!permissionGranted) {
                permissionsToRequest.add(s)
            }
        }

        return if (granted) {
            true
        } else {
            // Only the missing permissions are requested. The request code is echoed back in the
            // result callback.
            ActivityCompat.requestPermissions(activity!!, permissionsToRequest.toTypedArray(), requestCode)
            false
        }
    }

    /**
     * An empty grantResults array gives false.
     */
    fun permissionGranted(
        requestCode: Int,
        permissionCode: Int,
        grantResults: IntArray
    ): Boolean {
        // A multi-permission request counts as granted only when every entry is.
        return (requestCode == permissionCode && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
    }
}
