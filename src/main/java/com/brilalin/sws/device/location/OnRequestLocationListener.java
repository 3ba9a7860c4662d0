package com.brilalin.sws.device.location;

import android.location.Location;

import java.util.Stack;

/**
 * Receives the locations of a location request, the ones kept when it stops, or its error.
 */
public interface OnRequestLocationListener {
    void onUpdateLocationInfo(Location location, boolean isNewData);

    void onStopUpdateLocationInfo(Stack<Location> locationStack);

    void onErrorLocationInfo(LocationConf.REQ_ERR_CD errorCode);
}
