// Stand-in for lib_zxing's ZXingLibrary (com.uuzuche.lib_zxing.activity), written from its caller.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;

public class ZXingLibrary {
    /** The original measures the screen for its camera preview; the stand-in scanner has none. */
    public static void initDisplayOpinion(Context context) { }
}
