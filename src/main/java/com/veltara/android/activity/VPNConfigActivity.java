/*
 * Injects its fields, shows activity_vpn_config and makes its one button a consent check. When
 * Android still needs consent, the system screen opens through a launcher and only an OK result
 * reaches openMainScreen; when consent is already held, the button goes there directly.
 */
package com.veltara.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.VpnService;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.veltara.android.GWVPNApplication;
import com.veltara.android.R;
import com.veltara.android.prefs.EncryptedUserPreference;

import javax.inject.Inject;

/**
 * The step between onboarding and the main screen: it gets Android's VPN consent, then opens
 * MainActivity. A refusal leaves the user here.
 */
public class VPNConfigActivity extends AppCompatActivity {

    @Inject
    EncryptedUserPreference encryptedUserPreference;

    /**
     * Created as a field so registration happens during construction, before the activity is
     * started, as the result API requires.
     */
    private final ActivityResultLauncher<Intent> vpnConsentLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                // A cancel or any other result code does nothing, so the user can tap the button
                // again.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    openMainScreen();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Inject field from a new activity component before the layout is set.
        GWVPNApplication.appComponent.provideActivityComponent().create().inject(this);
        setContentView(R.layout.activity_vpn_config);

        findViewById(R.id.btnVpnConfig).setOnClickListener(v -> {
            // prepare() gives the system's consent screen, or null once the app holds the consent.
            Intent consent = VpnService.prepare(this);
            if (consent != null) {
                vpnConsentLauncher.launch(consent);
            } else {
                openMainScreen();
            }
        });
    }

    private void openMainScreen() {
        // This screen is not finished here.
        startActivity(new Intent(VPNConfigActivity.this, MainActivity.class));
    }
}
