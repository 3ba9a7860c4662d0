package com.brilalin.sws.device.location;

/**
 * Settings and codes of the framework's location requests.
 */
public class LocationConf {

    /** Why a location request failed. */
    public enum REQ_ERR_CD {
    }
}
