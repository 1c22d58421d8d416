/*
 * Root singleton Dagger graph, built by its Factory from a Context bound as an instance; it
 * exposes the encrypted user preference and the factory for ActivityComponent.
 */
package com.veltara.android.test;

import android.content.Context;

import com.veltara.android.prefs.EncryptedUserPreference;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The application-wide graph; DaggerApplicationComponent implements it.
 */
@Singleton
@Component
public interface ApplicationComponent {

    @Component.Factory
    interface Factory {
        ApplicationComponent create(@BindsInstance Context context);
    }

    EncryptedUserPreference provideEncryptedUserPreference();

    ActivityComponent.Factory provideActivityComponent();
}
