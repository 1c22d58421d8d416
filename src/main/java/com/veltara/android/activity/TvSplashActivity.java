/*
 * Defines an activity with two fields marked for injection and no lifecycle methods, so beyond
 * holding those fields it behaves as a plain AppCompatActivity.
 */
package com.veltara.android.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.veltara.android.prefs.EncryptedUserPreference;
import com.veltara.android.viewmodel.SyncServerViewModel;

import javax.inject.Inject;

/**
 * TV start screen. Nothing starts it: SplashActivity's landscape path is the TV start.
 */
public class TvSplashActivity extends AppCompatActivity {
    @Inject
    SyncServerViewModel syncServersViewModel;
    @Inject
    EncryptedUserPreference encryptedUserPreference;
}
