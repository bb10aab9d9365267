package com.mivorio.dev395236.app367966;

import android.content.Context;
import android.content.Intent;

/**
 * Resolves a page name, "list" or a page's class name, to the Intent that opens it.
 */
public final class PageLoader {

    /**
     * Returns null for a name that no activity of the app answers to.
     */
    public Intent lookup(Context context, String pageName) {
        // Any other name is taken as a simple class name in this package, so "Custompage181210"
        // becomes com.mivorio.dev395236.app367966.Custompage181210.
        String className = "list".equals(pageName) ? Activity000.class.getName()
                : Activity000.class.getPackage().getName() + "." + pageName;
        Intent intent = new Intent().setClassName(context, className);
        // A class that exists but is not a declared activity, such as ImageLoader, also gives
        // null.
        return context.getPackageManager().resolveActivity(intent, 0) != null ? intent : null;
    }
}
