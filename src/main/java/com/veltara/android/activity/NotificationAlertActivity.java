/*
 * Shows a notification prompt with two buttons, both of which open VPNConfigActivity with a
 * slide-left transition. Only the allow button first sets the notification flag in the encrypted
 * preferences. Injection runs right after super.onCreate, so the preference is present before
 * either click handler can use it.
 */
package com.veltara.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.veltara.android.GWVPNApplication;
import com.veltara.android.R;
import com.veltara.android.databinding.ActivityNotificationAlertBinding;
import com.veltara.android.prefs.EncryptedUserPreference;

import javax.inject.Inject;

public class NotificationAlertActivity extends AppCompatActivity {

    @Inject
    EncryptedUserPreference encryptedUserPreference;

    ActivityNotificationAlertBinding notificationAlertBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before any click is handled, because the allow handler uses
        // encryptedUserPreference, which stays null until this call fills it.
        GWVPNApplication.appComponent.provideActivityComponent().create().inject(this);
        notificationAlertBinding = DataBindingUtil.setContentView(this, R.layout.activity_notification_alert);


        notificationAlertBinding.btnNotificationAllow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                encryptedUserPreference.putIsNotification(true);
                moveToRegistrationScreen();
            }
        });

        notificationAlertBinding.btnNotificationNoAllow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining stores nothing, so getIsNotification keeps its earlier value and
                // SplashActivity's start button routes here again while that value is false.
                moveToRegistrationScreen();
            }
        });

    }

    private void moveToRegistrationScreen() {
        // This activity is not finished, so pressing back in VPNConfigActivity returns here.
        startActivity(new Intent(NotificationAlertActivity.this, VPNConfigActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the slide in the reverse direction of the forward transition used in
        // moveToRegistrationScreen.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

}
