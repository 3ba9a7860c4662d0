/*
 * Stand-in for the vaccine SDK's global settings (its debug flag).
 */
package com.WellaVik.mVaccine.b2b2c.util;

public class Global {
    public static boolean debug = false;
}
