package com.mivorio.dev395236.app367966;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Builds dialog 0, the About dialog, and fills it in each time it is shown.
 */
final class DialogFactory {

    /**
     * The OK button has no listener, but an AlertDialog button still dismisses the dialog when
     * pressed.
     */
    static Dialog createDialog(Activity activity) {
        // The empty message makes the dialog lay out its message view, which prepareDialog fills.
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage("")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    /**
     * Puts the app's name and version name, read from the package, in the dialog's message.
     */
    static void prepareDialog(Dialog dialog) {
        Context context = dialog.getContext();
        String version = "";
        try {
            // This looks up the app's own package. If the lookup fails, version stays empty and
            // the message ends in a space. With "Custom Pages" and 1.0 the message reads "Custom
            // Pages 1.0".
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        ((AlertDialog) dialog).setMessage(context.getString(R.string.app_name) + " " + version);
    }
}
