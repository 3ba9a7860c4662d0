/*
 * Static helpers around the system LocationManager, Settings screen and Geocoder: they list
 * location providers, pick the best provider for a Criteria, test whether GPS or network location
 * is on, open the location-source settings screen, and reverse-geocode a Location into an Address.
 * Each method fetches its own LocationManager from the given Context, so no state is shared
 * between calls. The list and provider lookups turn a null platform answer into an empty list or
 * empty string, so callers do not need a null check on those results.
 */
package com.brilalin.sws.device.location;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.brilalin.sws.log.DevLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocationUtil {

    /**
     * Log tag handed to DevLog, taken from the simple class name.
     */
    private static final String TAG = LocationUtil.class.getSimpleName();

    /**
     * 모든 provider 를 가져옴. (사용할수 없는 것도 포함)
     *
     * @param context
     * @return
     */
    public static List<String> getAllProviderList(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> providerList = locationManager.getAllProviders();

        // A null answer becomes a new empty list, so callers can iterate at once; the list also
        // holds providers that are currently switched off.
        if (providerList == null) {
            providerList = new ArrayList<>();
        }

        return providerList;
    }

    /**
     * provider 를 설정 사용가능으로 하여 가져옴.
     *
     * @param context
     * @param enabledOnly 사용가능 여부
     * @return
     */
    public static List<String> getEnableProviderList(Context context, boolean enabledOnly) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // With enabledOnly true only providers the user has turned on are returned; with false
        // every provider comes back, as in getAllProviderList.
        List<String> providerList = locationManager.getProviders(enabledOnly);

        if (providerList == null) {
            providerList = new ArrayList<>();
        }

        return providerList;
    }

    /**
     * criteria 값으로 provider 를 설정 사용가능으로 하여 가져옴.
     *
     * @param context
     * @param criteria
     * @param enabledOnly 사용가능 여부
     * @return
     */
    public static List<String> getEnableProviderList(Context context, Criteria criteria, boolean enabledOnly) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // The Criteria narrows the providers first, then enabledOnly drops the ones that are
        // switched off.
        List<String> providerList = locationManager.getProviders(criteria, enabledOnly);

        if (providerList == null) {
            providerList = new ArrayList<>();
        }

        return providerList;
    }

    /**
     * 가장 조건이 맞는 provider 를 가져옴.
     *
     * @param context
     * @param criteria
     * @param enabledOnly 사용가능 여부
     * @return
     */
    public static String getBestProvider(Context context, Criteria criteria, boolean enabledOnly) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        String provider = locationManager.getBestProvider(criteria, enabledOnly);

        // TextUtils.isEmpty treats null and an empty string alike, so a missing match comes back
        // as an empty string rather than null; callers should test for empty.
        if (TextUtils.isEmpty(provider)) {
            provider = "";
        }

        return provider;
    }

    /**
     * GPS 가 켜있는지 여부 체크
     *
     * @param context
     * @return
     */
    public static boolean isEnableGPS(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // GPS is checked first and the network provider second, so this returns true when either
        // one is on and false only when both are off; the log line shows which branch matched.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            DevLog.devLog(TAG, "GPS_PROVIDER Enable :: " + locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER));
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
        else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            DevLog.devLog(TAG, "NETWORK_PROVIDER Enable :: " + locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
            return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        }

        return false;
    }

    /**
     * GPS 설정으로 이동
     *
     * @param context
     */
    public static void moveGpsSetting(Context context) {
        // Opens the location settings screen and expects no result back.
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        context.startActivity(intent);
    }

    /**
     * GPS 설정으로 이동하여 결과 있음.
     *
     * @param activity
     */
    public static void moveResultGpsSetting(Activity activity) {
        // Uses 4096 as the request code, so the caller's onActivityResult should match on that
        // value to know the user came back from settings.
        moveResultGpsSetting(activity, 4096);
    }

    public static void moveResultGpsSetting(Activity activity, int reqCode) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        activity.startActivityForResult(intent, reqCode);
    }

    /**
     * GPS 설정으로 이동하여 결과 있음.
     *
     * @param fragment
     */
    public static void moveResultGpsSetting(Fragment fragment) {
        // Same default request code as the Activity overload; the result goes to the Fragment's
        // onActivityResult.
        moveResultGpsSetting(fragment, 4096);
    }

    public static void moveResultGpsSetting(Fragment fragment, int reqCode) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        fragment.startActivityForResult(intent, reqCode);

    }

    /**
     * 주소 정보 가져옴.
     *
     * @param activity
     * @param location
     */
    public static Address getAddress(Activity activity, Location location) {
        Address address = null;

        List<Address> listAddress = null;
        // The Geocoder uses the device's default locale, so address text comes back in that
        // language.
        Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
        try {
            // Asks for up to 3 matches for the location's coordinates but only the first is used
            // later; location must be non-null.
            listAddress = geocoder.getFromLocation(
                    location.getLatitude(), // 위도
                    location.getLongitude(), // 경도
                    3); // 얻어올 값의 개수
        }
        catch (IOException ioException) {
            // An IOException or an IllegalArgumentException (such as coordinates out of range) is
            // only printed and leaves listAddress null, so the method returns null instead of
            // throwing.
            ioException.printStackTrace();
        }
        catch (IllegalArgumentException illegalArgumentException) {
            illegalArgumentException.printStackTrace();
        }

        // Null is returned both after a failure and when no address matches; otherwise the first
        // entry of the list.
        if (listAddress != null) {
            if (listAddress.size() > 0) {
                address = listAddress.get(0);
            }
        }

        return address;
    }

}
