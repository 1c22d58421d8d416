/*
 * Holds observable state that several screens share through one ViewModel: plain strings for
 * shared data, a suggested location and an expiry timer, the last also mirrored into a
 * data-binding field. setConfigProxy fills a config interface and a peer from a server record plus
 * the stored WireGuard address and private key.
 */
package com.veltara.android.server;

import android.content.Context;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.veltara.android.prefs.EncryptedSettingsPreference;
import com.veltara.android.prefs.Preference_Factory;
import com.veltara.android.prefs.Settings;
import com.veltara.android.server.model.ServerPro;
import com.veltara.android.viewmodel.ConfigProxy;
import com.veltara.android.viewmodel.PeerProxy;

public class SharedViewModel extends ViewModel {

    private Context context;
    /**
     * Built directly here rather than passed in, reading the encrypted settings preference.
     */
    private Settings settings = new Settings(new EncryptedSettingsPreference(Preference_Factory.newInstance()));
    private MutableLiveData<String> sharedData = new MutableLiveData<>();
    public MutableLiveData<String> expiryTimer= new MutableLiveData<>();
ConfigProxy configProxy= new ConfigProxy();
    PeerProxy peerProxy= new PeerProxy();
    public ObservableField<String> timer=new ObservableField<>();
    private MutableLiveData<String> suggestLocName=new MutableLiveData<>();

    public void setSuggestLoc(String data){
        suggestLocName.setValue(data);
    }
    public LiveData<String> getSuggestLoc() {
        return suggestLocName;
    }

    public void setSharedData(String data) {

        sharedData.setValue(data);
    }

    public LiveData<String> getSharedData() {
        return sharedData;
    }

    /**
     * Writes the binding field first and the LiveData last; a null value sets the field, then
     * throws at the log line before expiryTimer changes. LiveData.setValue must run on the main
     * thread.
     */
    public void setExpiryTimerData(String data) {
        timer.set(data);
        Log.d("ExpiryTimeService","observer VM"+data.toString());
        expiryTimer.setValue(data);
    }

    public LiveData<String> getExpiryTimerData() {
        return expiryTimer;
    }

    public void setConfigProxy (ServerPro data) {
        configProxy.getInterface().setAddresses(settings.getWireGuardIpAddress().toString());
        Log.d("CHeckSharedView",data.getName());
        configProxy.getInterface().setPrivateKey(settings.getWireGuardPrivateKey().toString());
        // The two DNS servers become one comma-joined string, dns1 then dns2.
        configProxy.getInterface().setDnsServers(data.getDns1()+","+data.getDns2());
        peerProxy.setAllowedIps(data.getAllowedIPs());
        peerProxy.setPublicKey(data.getPublicKey());
        peerProxy.setEndpoint(data.getIp()+":"+data.getPort());
    }
}
