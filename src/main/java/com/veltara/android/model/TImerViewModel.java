/*
 * Passes an expiry timer string to both a data-binding field and LiveData observers.
 */
package com.veltara.android.model;

import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

public class TImerViewModel extends ViewModel {
    /**
     * Holds the literal text "null" until the first update arrives.
     */
    public ObservableField<String> timer = new ObservableField<>("null");
    public MutableLiveData<String> expiryTimer = new MutableLiveData<>();

    @Inject
    TImerViewModel() {
    }

    public void setExpiryTimerData(String data){
        timer.set(data);
        Log.d("ExpiryTimeService", "observer VM" + data);
        // setValue must run on the main thread, unlike postValue.
        expiryTimer.setValue(data);
    }
    public LiveData<String> getExpiryTimerData() {
        return expiryTimer;
    }

}
