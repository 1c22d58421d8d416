/*
 * Entry screen that routes the user by screen orientation and stored login flag. In landscape,
 * which is treated as TV, a logged-in user goes straight to MainActivityTV. Otherwise the splash
 * panel appears, the view model gets this activity as its navigator and updates the device in the
 * background, and its onGetDevices callback marks the user logged in and opens MainActivityTV. In
 * portrait, a logged-in user goes to MainActivity; otherwise a start button leads to
 * NotificationAlertActivity or VPNConfigActivity, depending on the notification flag.
 */
package com.veltara.android.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.veltara.android.GWVPNApplication;
import com.veltara.android.R;
import com.veltara.android.databinding.ActivitySplashBinding;
import com.veltara.android.prefs.EncryptedUserPreference;
import com.veltara.android.server.SyncServerNavigator;
import com.veltara.android.tvnavigation.ProgressBarAnimation;
import com.veltara.android.viewmodel.SyncServerViewModel;

import javax.inject.Inject;

public class SplashActivity extends AppCompatActivity implements SyncServerNavigator {

    @Inject
    EncryptedUserPreference encryptedUserPreference;

    @Inject
    SyncServerViewModel syncServerViewModel;

    ActivitySplashBinding splashBinding;
    Button btnStarted;

    /**
     * Created during field initialization with no looper argument, so it binds to the thread that
     * builds the activity, and posted runnables run there.
     */
    Handler handler = new Handler();
    /**
     * Shared by the background loop in progressBar and the runnables it posts. Each runnable reads
     * the value when it runs, not when it was posted.
     */
    int progressStatus = 0;

    ConstraintLayout llMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        splashBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        // Looked up after setContentView, because findViewById finds nothing before a layout is
        // set.
        btnStarted = findViewById(R.id.button);

        // Must come before the branches below, which read encryptedUserPreference and
        // syncServerViewModel; both fields are null until this call returns.
        GWVPNApplication.appComponent.provideActivityComponent().create().inject(this);

        // Landscape orientation is treated as the TV layout
        if (getApplicationContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (encryptedUserPreference.getIsLogin()) {
                startActivity(new Intent(SplashActivity.this, MainActivityTV.class));
                // Calling finish removes the splash from the back stack, so pressing back in
                // MainActivityTV does not return here.
                finish();
            } else {
                splashBinding.llMainSplash.setVisibility(View.VISIBLE);

                // The navigator is set first so the view model has this activity to call back
                // through onGetDevices.
                syncServerViewModel.setNavigator(this);
                syncServerViewModel.updateDeviceInBackground();

                ProgressBarAnimation anim = new ProgressBarAnimation(splashBinding.progressBar, 0, 100);
                // Animates the bar from 0 to 100 over 2000 ms. Navigation waits for onGetDevices,
                // not for the animation to end.
                anim.setDuration(2000);

                splashBinding.progressBar.startAnimation(anim);
            }
        } else {
            if(encryptedUserPreference.getIsLogin()){
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
            }else {
                splashBinding.llMainConstrain.setVisibility(View.VISIBLE);
            }
        }

        btnStarted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A false flag sends the user to the prompt, which may set it; a true flag skips
                // straight to VPN configuration.
                if (!encryptedUserPreference.getIsNotification()) {
                    startActivity(new Intent(SplashActivity.this, NotificationAlertActivity.class));

                } else {
                    startActivity(new Intent(SplashActivity.this, VPNConfigActivity.class));

                }
            }
        });

    }

    /**
     * Sets the bar, then starts a thread that waits 1000 ms and calls this method again with
     * progress + 10. Starting from 0, the bar reads 10 after one second and 20 after two, and each
     * step runs on a new thread.
     */
    private void setProgressValue(final int progress) {

        splashBinding.progressBar.setProgress(progress);

        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // An interrupt during the wait is rethrown unchecked, which ends that thread
                    // and the chain of steps.
                    throw new RuntimeException(e);
                }

                setProgressValue(progress + 10);
            }
        };
        thread.start();
    }

    /**
     * A background loop raises progressStatus by one every 50 ms until it reaches 100 and posts
     * each value to the handler. Starting from 0, that is 100 steps over about 5 seconds.
     */
    private void progressBar() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (progressStatus < 100) {
                    progressStatus++;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            splashBinding.progressBar.setProgress(progressStatus);
                        }
                    });
                    try {
                        Thread.sleep(50);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    @Override
    public void openErrorDialogue() {

    }

    @Override
    public void onGetDevices() {
        try {
            // The guard stops a repeated callback from opening MainActivityTV again after login.
            // The flag is stored before the start so the next launch takes the logged-in branch.
            if (!encryptedUserPreference.getIsLogin()) {
                Log.d("setSelectedServerSPlash", "getDevices");

                encryptedUserPreference.putIsLogin(true);
                startActivity(new Intent(SplashActivity.this, MainActivityTV.class));
            }
        } catch (Exception ex) {
            // An exception from the preferences or from startActivity is only logged, and the
            // splash screen stays up.
            Log.d("setSelectedServerSPlash", ex.toString());
        }
    }

    @Override
    public void onMethodRemoveDevice(int position) {

    }

    @Override
    public void onMethodGetCurrentDevice(int tokenID, int position) {

    }

}
