/*
 * Exposes the app's JPUSH_MESSAGE custom permission name as a compile-time string constant.
 */
package com.obnovik.feixia.yss;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.obnovik.feixia.yss.permission.JPUSH_MESSAGE";
    }
}
