/*
 * Holds the Android flashlight permission name as a string constant for code lookups.
 */
package com.renteno.zoom;

public final class Manifest {
    public static final class permission {
        public static final String FLASHLIGHT="android.permission.FLASHLIGHT";
    }
}
