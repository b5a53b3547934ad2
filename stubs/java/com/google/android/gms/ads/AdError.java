// Stand-in for AdMob's ad error.
package com.google.android.gms.ads;

public class AdError {
    /**
     * AdMob exposes these only through getters.
     */
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + "}";
    }
}
