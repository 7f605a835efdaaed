/*
 * Builds the client as a java.lang.reflect.Proxy whose handler dispatches on method name plus
 * argument count, keeping one LocationManager listener per registered callback in a map that all
 * calls on that client share.
 */
package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Google Play services' fused location under Robolectric, where Play services is
 * absent: replaces LocationServices (same name, only the members the app calls). Its
 * FusedLocationProviderClient delivers the device's own fixes from android.location.LocationManager
 * (GPS and network providers; tests set them through Robolectric's ShadowLocationManager):
 * requestLocationUpdates(LocationRequest, LocationCallback, Looper) passes each fix as a
 * LocationResult, getLastLocation() gives the newest last-known fix, removeLocationUpdates(callback)
 * stops the updates. Other client methods throw UnsupportedOperationException.
 */
public class LocationServices {

    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return getFusedLocationProviderClient((Context) activity);
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Map<LocationCallback, LocationListener> listeners = new HashMap<>();
        return (FusedLocationProviderClient) Proxy.newProxyInstance(LocationServices.class.getClassLoader(),
                new Class<?>[]{FusedLocationProviderClient.class}, (proxy, method, args) -> {
                    String signature = method.getName() + (args == null ? 0 : args.length);
                    if (method.getDeclaringClass() == Object.class) {
                        return signature.equals("equals1") ? proxy == args[0]
                                : signature.equals("hashCode0") ? System.identityHashCode(proxy) : "FusedLocationProviderClient stand-in";
                    } else if (signature.equals("getLastLocation0")) {
                        Location last = null;
                        for (String provider : PROVIDERS) {
                            Location location = locationManager.getLastKnownLocation(provider);
                            if (location != null && (last == null || location.getTime() > last.getTime())) {
                                last = location;
                            }
                        }
                        return Tasks.forResult(last);
                    } else if (signature.equals("requestLocationUpdates3") && args[1] instanceof LocationCallback) {
                        LocationCallback callback = (LocationCallback) args[1];
                        LocationListener listener = new LocationListener() {
                            @Override
                            public void onLocationChanged(Location location) {
                                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
                            }

                            @Override
                            public void onStatusChanged(String provider, int status, Bundle extras) {
                            }

                            @Override
                            public void onProviderEnabled(String provider) {
                            }

                            @Override
                            public void onProviderDisabled(String provider) {
                            }
                        };
                        LocationListener old = listeners.put(callback, listener);
                        if (old != null) {
                            locationManager.removeUpdates(old);
                        }
                        for (String provider : PROVIDERS) {
                            locationManager.requestLocationUpdates(provider, 0, 0f, listener, (Looper) args[2]);
                        }
                        return Tasks.forResult(null);
                    } else if (signature.equals("removeLocationUpdates1") && args[0] instanceof LocationCallback) {
                        LocationListener listener = listeners.remove(args[0]);
                        if (listener != null) {
                            locationManager.removeUpdates(listener);
                        }
                        return Tasks.forResult(null);
                    }
                    throw new UnsupportedOperationException(method.toString());
                });
    }
}
