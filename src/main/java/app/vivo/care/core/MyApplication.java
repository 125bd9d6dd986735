/*
 * Keeps a process-wide static Context that the companion exposes. attachBaseContext installs
 * MultiDex and then stores the base context, so a call to getContext or getAppContext before that
 * throws an uninitialized-property exception instead of returning null.
 */
package app.vivo.care.core;

import android.content.Context;

import androidx.multidex.MultiDex;

import app.di.HiltBaseApplication;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MyApplication extends HiltBaseApplication {
    public static final Companion companion = new Companion(null);
    public static Context appContext;

    @Override
    protected void attachBaseContext(Context base) {
        Intrinsics.checkNotNullParameter(base, "base");
        super.attachBaseContext(base);
        MultiDex.install(this);
        // The base context passed in is stored, not the application object itself.
        companion.setContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Context getAppContext() {
            return getContext();
        }

        public final Context getContext() {
            Context context = MyApplication.appContext;
            if (context != null) {
                return context;
            }
            // This throws when setContext has not run yet, so the return below is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("context");
            return null;
        }

        public final void setContext(Context context) {
            Intrinsics.checkNotNullParameter(context, "<set-?>");
            MyApplication.appContext = context;
        }
    }
}
