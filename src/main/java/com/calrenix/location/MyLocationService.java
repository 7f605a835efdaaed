/*
 * Foreground service that collects fused location fixes every five minutes while the user is
 * punched in and saves each fix to the local database. onStartCommand checks the in-punch state on
 * every start and either requests or removes updates. Each fix goes through onNewLocation, which
 * stops tracking after the in-punch day, hands the save to the app executor and refreshes the
 * notification. Bound clients reach the service through LocalBinder, which takes it out of the
 * foreground. When the last client unbinds, the service returns to the foreground if the
 * preference says updates are requested.
 */
package com.calrenix.location;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.calrenix.ClassGlobal;
import com.calrenix.R;
import com.calrenix.database.location.LocationRepository;
import com.calrenix.utils.App;
import com.calrenix.utils.CommonUtil;
import com.calrenix.utils.DateTimeUtils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import java.util.Calendar;

public class MyLocationService extends Service {
    private static final String TAG = MyLocationService.class.getSimpleName();
    private static final String CHANNEL_ID = "channelId";
    private static final String EXTRA_STARTED_FROM_NOTIFICATION = "com.demo.backgroundlocationq" +
            "started_from_notification";
    private FusedLocationProviderClient mFusedLocationProviderClient;
    private LocationCallback mLocationCallback;
    private Handler mServiceHandler;
    private final IBinder mBinder = new LocalBinder();
    /**
     * Five minutes in milliseconds: 1000 * 60 * 5 = 300000. It is used for both the normal and the
     * fastest interval, so fixes should arrive no more often than this.
     */
    private static final long UPDATE_INTERVAL_IN_MIL = 1000 * 60 * 5;
    /**
     * The same id is used for startForeground and notify, so each refresh replaces the one ongoing
     * notification.
     */
    private static final int NOTI_ID = 101;
    private NotificationManager mNotificationManager;
    /**
     * Set to true on a configuration change and cleared when a client binds or rebinds; onUnbind
     * reads it to tell a configuration change from a real unbind.
     */
    private boolean mChangingConfiguration = false;
    private Location mLocation;
    private LocationRepository locationRepository;
    private LocationRequest mLocationRequest;

    public MyLocationService() {
    }



    @Override
    public void onCreate() {
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        if (locationRepository == null) {
            locationRepository = LocationRepository.getInstance(this);
        }
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                onNewLocation(locationResult.getLastLocation());
            }
        };

        createLocationRequest();
        HandlerThread handlerThread = new HandlerThread("LocationTest");
        handlerThread.start();
        // This handler's thread is quit in onDestroy; location callbacks do not use it, because
        // updates are requested on the caller's looper.
        mServiceHandler = new Handler(handlerThread.getLooper());
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Below Android O no channel is needed, and the service is not put in the foreground here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, "NEW", NotificationManager.IMPORTANCE_LOW);
            mChannel.setSound(null, null);
            mChannel.setShowBadge(false);
            mNotificationManager.createNotificationChannel(mChannel);
            startForeground(NOTI_ID, getNotification());
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mChangingConfiguration = true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand: ");
        boolean startedFromNotification = false;
        // A START_STICKY restart can pass a null intent, which counts as not started from the
        // notification.
        if(intent!=null){
            startedFromNotification = intent.getBooleanExtra(EXTRA_STARTED_FROM_NOTIFICATION,
                    false);
        }

        if (startedFromNotification) {
            removeLocationUpdates();
            stopSelf();
        }
        boolean isInPunch = ClassGlobal.isInPunched(this);
        if (isInPunch) {
            requestLocationUpdates();
        } else {
            removeLocationUpdates();
        }

        // START_STICKY asks the system to recreate the service after it is killed, which runs this
        // method again.
        return START_STICKY;
    }

    public void removeLocationUpdates() {
        Log.d(TAG, "removeLocationUpdates: ");
        try {
            mFusedLocationProviderClient.removeLocationUpdates(mLocationCallback);
            // The preference is cleared so onUnbind will not bring the service back to the
            // foreground.
            Common.setRequestingLocationUpdates(this, false);
            if (isServiceRunningInForeground(this)) {
                // stopForeground(true) also removes the notification; otherwise the service stops
                // itself.
                stopForeground(true);
            } else {

                stopSelf();
            }
            mNotificationManager.cancelAll();
        } catch (Exception exception) {
            // If removal throws, the flag is set back to true so the stored state still says
            // updates are requested.
            Common.setRequestingLocationUpdates(this, true);
            exception.printStackTrace();
        }
    }

    private void createLocationRequest() {
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MIL);
        mLocationRequest.setFastestInterval(UPDATE_INTERVAL_IN_MIL);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    private void onNewLocation(Location location) {
        Log.d(TAG, "onNewLocation: ");
        long inPunchDate = ClassGlobal.getInPunchDate(this);
        Calendar calendar = Calendar.getInstance();
        long currTimeMillis = calendar.getTimeInMillis();
        // Stop tracking once the in-punch day has ended
        if (currTimeMillis > DateTimeUtils.getInPunchDateWithMidNightTime(inPunchDate)) {
            removeLocationUpdates();
            return;
        }
        mLocation = location;

        Runnable runnable = () -> CommonUtil.saveLocationInDb(this, mLocation);
        // The save runs on the app executor, off the thread that delivers location callbacks.
        App.getExecutorService().execute(runnable);
        if (isServiceRunningInForeground(this)) {
            mNotificationManager.notify(NOTI_ID, getNotification());
        }

    }


    private Notification getNotification() {
        Intent intent = new Intent(this, MyLocationService.class);

        String text = Common.getLocationText(this, mLocation);

        intent.putExtra(EXTRA_STARTED_FROM_NOTIFICATION, true);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setContentTitle("Welcome To Calrenix")
                .setOngoing(true)
                .setPriority(Notification.PRIORITY_HIGH)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setTicker(text)
                .setSound(null)
                .setVibrate(null)
                .setWhen(System.currentTimeMillis());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android O and later a notification must name an existing channel, here the one
            // created in onCreate, or it is not shown.
            notificationBuilder.setChannelId(CHANNEL_ID);
        }

        return notificationBuilder.build();
    }

    private boolean isServiceRunningInForeground(Context context) {
        // Returns true when the ActivityManager lists a running service with this class's name,
        // whether or not it is in the foreground; Integer.MAX_VALUE lifts the limit on how many
        // entries are returned.
        ActivityManager manager = (ActivityManager) context.getSystemService(
                Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(
                Integer.MAX_VALUE)) {
            if (getClass().getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public void startLocationUpdatesService() {
        // Starting the service again runs onStartCommand, which re-checks the in-punch state.
        startService(new Intent(getApplicationContext(), MyLocationService.class));
    }

    public void requestLocationUpdates() {
        Common.setRequestingLocationUpdates(this, true);
        try {
            // Updates arrive on the calling thread's looper, which is the main looper when called
            // from onStartCommand. Without location permission the SecurityException is only
            // printed, while the preference already says true.
            mFusedLocationProviderClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        stopForeground(true);
        // Binding clears this flag so that a later unbind is treated as a real one.
        mChangingConfiguration = false;
        return mBinder;
    }

    @Override
    public void onRebind(Intent intent) {
        // A client binds again, so the service no longer needs to be in the foreground.
        stopForeground(true);
        mChangingConfiguration = false;
        super.onRebind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // The last client unbinds. Unless this is due to a configuration change, keep the
        // service running in the foreground while location updates are requested.
        if (!mChangingConfiguration && Common.requestingLocationUpdates(this)) {
            startForeground(NOTI_ID, getNotification());
        }
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy: ");
        mServiceHandler.removeCallbacks(null);
        // quitSafely lets messages already due on the handler thread finish before its looper
        // stops.
        mServiceHandler.getLooper().quitSafely();
        super.onDestroy();
    }


    /**
     * Class used for the client Binder.  Since this service runs in the same process as its
     * clients, we don't need to deal with IPC.
     */
    public class LocalBinder extends Binder {
        /**
         * Clients in the same process cast the binder to LocalBinder and call this to invoke
         * methods such as requestLocationUpdates directly.
         */
        public MyLocationService getService() {
            return MyLocationService.this;
        }
    }


}
