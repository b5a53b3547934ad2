// Stand-in for the StartApp SDK's hidden-string helper.
package com.startapp.sdk.adsbase.l;

public class z_2 {
    // The hidden text is not decoded here.
    public static String a(int[] hidden) {
        return "";
    }
}
