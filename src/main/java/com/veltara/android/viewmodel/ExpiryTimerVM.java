/*
 * Observable holder for one string; each set notifies data binding through BR.expiryTime, so bound
 * views refresh.
 */
package com.veltara.android.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.veltara.android.BR;

/**
 * The remaining PIN time the Connect screen shows.
 */
public class ExpiryTimerVM extends BaseObservable {
    private String expiryTime;

    @Bindable
    public String getExpiryTime() {
        return expiryTime;
    }

    public void setExpiryTime(String expiryTime) {
        this.expiryTime = expiryTime;
        // Notifies even when the value is unchanged.
        notifyPropertyChanged(BR.expiryTime);
    }
}
