// Stand-in for the Mob SDK entry point (com.mob.MobSDK); the share service is not rebuilt.
package com.mob;

import android.content.Context;

public class MobSDK {
    /**
     * Does nothing here, unlike the real call, which starts the Mob SDK.
     */
    public static void init(Context context) { }
}
