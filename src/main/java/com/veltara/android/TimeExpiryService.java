/*
 * Runs two once-a-second loops to track a PIN expiry timestamp that EncryptedUserPreference stores
 * in seconds since the epoch. onCreate injects the preference. If a timestamp is set, it starts
 * the countdown runnable on handler, which broadcasts the time left as HH:MM:SS. It also always
 * starts startTimer on mHandler, which calls getRemainingDays on each tick. Once the expiry has
 * passed, a disconnect flag is broadcast and showNotification clears the stored PIN and timestamp,
 * so later ticks read zero and skip the check. Every broadcast reuses the single Intent bi through
 * LocalBroadcastManager.
 */
package com.veltara.android;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.veltara.android.activity.MainActivity;
import com.veltara.android.activity.MainActivityTV;
import com.veltara.android.prefs.EncryptedUserPreference;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class TimeExpiryService extends Service {

    private static final String TAG = "TimeExpiryService";

    Activity mActivity;
    /**
     * Every broadcast shares this intent, so extras build up: a disconnect broadcast also carries
     * the last timeLeftFormatted value, if the countdown has set one.
     */
    Intent bi = new Intent(STOPWATCH_BR);
    public static final String STOPWATCH_BR = "com.wireguard.android.TimeExpiryService";
    /**
     * Stays null until onCreate runs the injection, so nothing that reads it may run before that
     * call.
     */
    @Inject
    EncryptedUserPreference encryptedUserPreference;



    // Flag to represent if the stopwatch is stopped / paused.
    private boolean stopped = false;

    /**
     * {@link Handler} for the timer.
     */
    public Handler mHandler = new Handler();

    /**
     * We are going to represent the following variables.
     *
     * startTime: Time when the stopwatch is started.
     * elapsedTime: Elapsed time since the stopwatch was started.
     */
    private long startTime, elapsedTime;

    /**
     * Time update interval (in milliseconds).
     */
    private final int REFRESH_RATE = 1000;

    /**
     * Hours, minutes, seconds and milliseconds for the stopwatch.
     */
    private String hours, minutes, seconds, milliseconds;
    private long secs, mins, hrs;

    /**
     * Both handlers take the looper of the thread that constructs the service, so the two loops
     * run on one thread and never overlap.
     */
    private Handler handler = new Handler();
    /**
     * Set only by countDownStartNew, so it stays null when no expiry was stored at creation.
     */
    private Runnable runnable;

    /**
     * Checks the pin expiry and posts itself again
     * on the time interval.
     */
    public Runnable startTimer = new Runnable() {
        public void run() {

            // Fetch Expiry time Stamp from in encrypted pref
                long expiryTimeStamp = encryptedUserPreference.getPinTimeStamp();

                // Disconnect and notify once the pin has expired
                if (expiryTimeStamp > 0) {
                    // Once showNotification resets the stored value to 0, later ticks skip this
                    // branch, so the disconnect broadcast and notification do not repeat.
                    getRemainingDays(expiryTimeStamp);
                }

            elapsedTime = System.currentTimeMillis() - startTime;

            /* start the Handler again on the given time interval
               to make this runnable work as a Stopwatch. */
            mHandler.postDelayed(this, REFRESH_RATE);
        }
    };

    public TimeExpiryService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Fills encryptedUserPreference, so it must come before the reads below and before either
        // runnable is posted.
        GWVPNApplication.appComponent.provideActivityComponent().create().inject(this);
        long expiryTimeStamp = encryptedUserPreference.getPinTimeStamp();
        Log.i(TAG, "TimeExpiry" + String.valueOf(expiryTimeStamp));
        Log.i(TAG, "TimeExpiry" + String.valueOf(encryptedUserPreference.getIsServiceStart()));

        // Start broadcasting the time left when an expiry is set
        if (expiryTimeStamp > 0) {
            // The countdown captures this timestamp once, and later changes to the stored value
            // never reach it.
            countDownStartNew(expiryTimeStamp);
        }
        Log.i(TAG, "TimeExpiryService Create...");
        if (stopped) {
            startTime = System.currentTimeMillis() - elapsedTime;
        } else {
            startTime = System.currentTimeMillis();
        }
        // Removing first keeps a single startTimer chain on mHandler. A delay of 0 runs the first
        // check on the looper's next pass rather than inside onCreate.
        mHandler.removeCallbacks(startTimer);
        mHandler.postDelayed(startTimer, 0);
    }

    @Override
    public void onDestroy() {
        /**
         * Stops both timers.
         * */
        if (handler != null) {
            // Without these removals the posted runnables keep re-posting themselves and keep a
            // reference to this service after it is destroyed.
            mHandler.removeCallbacks(startTimer);
            handler.removeCallbacks(runnable);
        }
        Log.d(TAG, "TimeExpiryService Destroy...");
        super.onDestroy();
    }



    @Override
    public int onStartCommand(Intent intent, int flags, int startId){
        onTaskRemoved(intent);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Takes the argument as seconds since the epoch and multiplies it by 1000 to get milliseconds,
     * so 120 becomes 120000 ms.
     */
    public void getRemainingDays(Long expiryDateTicks) {
        // Check whether the pin has expired
        Long tiks = (expiryDateTicks*1000);
        Date dtStart = Calendar.getInstance().getTime();
        Date dtEnd = new Date(tiks);
        long nowSeconds = System.currentTimeMillis() / 1000l;

            //calulate difference
        Calendar cCal = Calendar.getInstance();
        cCal.setTime(dtStart);
        Calendar eCal = Calendar.getInstance();
        eCal.setTime(dtEnd);

        // The test is strictly before: an expiry equal to the current instant does nothing, and a
        // future expiry falls into the empty branch.
        if (eCal.before(cCal)) {
            Log.d(TAG,"before expired...");
            // Nothing removes this flag from bi, so every later broadcast through bi also carries
            // it.
            bi.putExtra("DisconnectedService", true);
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(bi);
            showNotification();
        } else if (eCal.after(cCal)) {
        }
    }


    @Override
    public void onTaskRemoved(Intent rootIntent){
        Intent restartServiceIntent = new Intent(getApplicationContext(),this.getClass());
        restartServiceIntent.setPackage(getPackageName());
        super.onTaskRemoved(rootIntent);
    }

    // Pause the stopwatch.
    public void stop() {
        // Sets only this instance's flag. stopSelf lets the system destroy the service, and
        // onDestroy then removes both loops.
        stopped = true;
        mHandler.removeCallbacks(startTimer);
        stopSelf();
    }



    /**
     * The stored session password and timestamp are cleared before the permission check, so they
     * are cleared even when no notification is shown.
     */
    public void showNotification() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_INSTANT)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            String NOTIFICATION_CHANNEL_ID = "MyNotifications";
            // The channel ID also serves as its visible name and must match the ID given to the
            // builder below. Below API level O the builder's priority is used instead.
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH);

            // Configure the notification channel.
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);

            notificationManager.createNotificationChannel(notificationChannel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "MyNotifications")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("VPN Disconnected")
                .setContentText("Your pin has been expired")
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);
        encryptedUserPreference.putSessionPassword("");
        encryptedUserPreference.putPinTimeStamp(0L);
        Intent notificationIntent;
        // Landscape orientation opens MainActivityTV when the notification is tapped, and any
        // other orientation opens MainActivity.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            notificationIntent =  new Intent(this, MainActivityTV.class);
        } else {
            notificationIntent =  new Intent(this, MainActivity.class);
        }
        PendingIntent contentIntent;
        // From API 31 a PendingIntent must declare whether it is mutable, hence FLAG_IMMUTABLE.
        // Older levels also cancel any matching PendingIntent so the new one replaces it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        builder.setContentIntent(contentIntent);
        // Add as notification
        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        // When the permission is not granted, the method returns without posting, and the
        // preferences above have already been cleared.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {

            return;
        }
        // The fixed ID 1 means a repeat post replaces the earlier notification instead of adding a
        // second one.
        manager.notify(1, builder.build());
    }

    /**
     * The first tick comes after one second. Calling this again overwrites runnable, so onDestroy
     * removes only the newest chain.
     */
    public void countDownStartNew(Long expiryDateTicks) {
        runnable = new Runnable() {

            @SuppressLint("DefaultLocale")
            @Override
            public void run() {
                // Posting again before doing the work keeps the loop alive when the body returns
                // early or throws. After expiry it keeps ticking every second without
                // broadcasting.
                handler.postDelayed(this, 1000);
                try{
                    Long tiks = (expiryDateTicks*1000);
                    Date dtStart = Calendar.getInstance().getTime();
                    Date dtEnd = new Date(tiks);
                    long nowSeconds = System.currentTimeMillis() / 1000l;

                    //calulate difference
                    Calendar cCal = Calendar.getInstance();
                    cCal.setTime(dtStart);
                    Calendar eCal = Calendar.getInstance();
                    eCal.setTime(dtEnd);

                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    Date futureDate = new Date(tiks);
                    Date currentDate = new Date();

                    // Nothing to broadcast once the pin has expired
                    if (currentDate.after(futureDate)) {
                        return;
                    }
                    // Calculate the time difference in milliseconds
                    long difference = futureDate.getTime() - currentDate.getTime();

                    // Drop whole days from the difference
                    long days = difference / (24 * 60 * 60 * 1000);
                    // For example, 90,061,000 ms gives days = 1 and leaves 3,661,000 ms, which the
                    // steps below turn into 01:01:01. The day count never reaches the broadcast.
                    difference -= days * 24 * 60 * 60 * 1000;

                    // Convert remaining milliseconds to hours, minutes, and seconds
                    long hours = difference / (60 * 60 * 1000); // Extract hours
                    difference -= hours * 60 * 60 * 1000;
                    long minutes = difference / (60 * 1000); // Extract minutes
                    // Integer division drops the leftover milliseconds, so 1,999 ms shows as
                    // 00:00:01.
                    long seconds = (difference - minutes * 60 * 1000) / 1000; // Extract seconds

                        // Format time left as HH:MM:SS
                        String timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d:%02d",
                                hours, minutes, seconds);
                    bi.putExtra("timeLeftFormatted", timeLeftFormatted);
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(bi);
                } catch (Exception e) {
                    // Exceptions are only printed, and the next tick is already posted, so the
                    // loop goes on.
                    e.printStackTrace();
                }
            }
        };
        //start the initial runnable task by posting through the handler
        handler.postDelayed(runnable, 1000);
    }


}
