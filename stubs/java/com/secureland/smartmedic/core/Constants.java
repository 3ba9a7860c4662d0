/*
 * Stand-in for the SmartMedic vaccine SDK's settings (site id and licence key that the app's
 * server hands out, debug flag).
 */
package com.secureland.smartmedic.core;

public class Constants {
    public static String site_id = "";
    public static String license_key = "";
    public static boolean debug = false;
}
