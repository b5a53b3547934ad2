package core;

import android.content.Context;

/**
 * The application context, handed over by MainApplication.onCreate.
 */
public class AppContext {

    public static Context context;
}
