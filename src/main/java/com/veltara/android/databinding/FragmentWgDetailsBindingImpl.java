/*
 * Shows WireGuard key details from a ProtocolViewModel and keeps them current. setViewmodel stores
 * the model and marks bit 0x8; when a rebind runs, executeBindings reads wgInfo, dataLoading and
 * loadingMessage, registers a listener on each observable, and writes the key, local IP, formatted
 * time, button enabled state and message text. Later changes to those observables reach
 * onFieldChange, which sets just that field's bit, so the next pass updates only the views that
 * depend on it. All dirty bits live in mDirtyFlags and are read and reset under the object's lock.
 */
package com.veltara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veltara.android.R;

/**
 * Binding for fragment_wg_details: the key, local IP and generation time from viewmodel.wgInfo,
 * and, while keys are generated (viewmodel.dataLoading), the loading message and a disabled
 * Regenerate button.
 */
public class FragmentWgDetailsBindingImpl extends FragmentWgDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 are the bound views (binding_N tags); the ids below take 6 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView48, 6);
        sViewsWithIds.put(R.id.view30, 7);
        sViewsWithIds.put(R.id.textView54, 8);
        sViewsWithIds.put(R.id.ivCopyKey, 9);
        sViewsWithIds.put(R.id.textView71, 10);
        sViewsWithIds.put(R.id.ivCopyIP, 11);
        sViewsWithIds.put(R.id.textView75, 12);
        sViewsWithIds.put(R.id.textView76, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentWgDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root, the five tagged bound views and the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentWgDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 viewmodel.wgInfo, 1 viewmodel.dataLoading, 2 viewmodel.loadingMessage.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            );
        // The bound views' binding tags are cleared once each view is captured, before setRootTag
        // marks the root.
        this.btnRegenerate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView77.setTag(null);
        this.tvGeneratedTime.setTag(null);
        this.tvLocalIp.setTag(null);
        this.tvPublicKey.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 wgInfo, 0x2 dataLoading, 0x4 loadingMessage, 0x8 viewmodel, 0x10 a full refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the same id setViewmodel announces through notifyPropertyChanged; any other id
        // returns false and leaves the binding unchanged.
        if (39 == variableId) {
            setViewmodel((com.veltara.android.model.ProtocolViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.veltara.android.model.ProtocolViewModel Viewmodel) {
        // Only the viewmodel bit is raised, but that bit is in every mask in executeBindings, so
        // swapping the model rereads all three observables.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change to the whole field (fieldId 0, which ObservableField and ObservableBoolean
        // send from set) marks it dirty; other property ids are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // The local field id is the slot passed to updateRegistration: 0 for wgInfo, 1 for
            // dataLoading, 2 for loadingMessage; an unknown slot returns false.
            switch (localFieldId) {
                case 0 :
                    mDirtyFlags |= 0x1L;
                    return true;
                case 1 :
                    mDirtyFlags |= 0x2L;
                    return true;
                case 2 :
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltara.android.model.ProtocolViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<com.veltara.android.model.WireGuardInfo> viewmodelWgInfo = null;
        com.veltara.android.model.WireGuardInfo viewmodelWgInfoGet = null;
        java.lang.String viewmodelWgInfoPublicKey = null;
        java.lang.String viewmodelWgInfoIpAddress = null;
        java.lang.String viewmodelWgInfoLastGeneratedTime = null;
        androidx.databinding.ObservableBoolean viewmodelDataLoading = null;
        boolean viewmodelDataLoadingGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewmodelLoadingMessage = null;
        java.lang.String viewmodelLoadingMessageGet = null;

        // 0x19 is wgInfo, viewmodel and full refresh together. For example, when only dataLoading
        // changes, dirtyFlags is 0x2: 0x2 & 0x19 and 0x2 & 0x1c are 0, while 0x2 & 0x1a is
        // nonzero, so only the button and message visibility are touched.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.wgInfo
                    viewmodelWgInfo = viewmodel.wgInfo;
                }
                // Registering even when the field is null moves the listener to the current
                // observable or drops it, so a replaced viewmodel stops driving this screen.
                updateRegistration(0, viewmodelWgInfo);
                if (viewmodelWgInfo != null) {
                    viewmodelWgInfoGet = viewmodelWgInfo.get();
                }
                // With no viewmodel or no WireGuardInfo the three strings stay null, so the text
                // views are cleared rather than left showing old values.
                if (viewmodelWgInfoGet != null) {
                    viewmodelWgInfoPublicKey = viewmodelWgInfoGet.getPublicKey();
                    viewmodelWgInfoIpAddress = viewmodelWgInfoGet.getIpAddress();
                    // read DateFormat.getDateTimeInstance().format(viewmodel.wgInfo.lastGeneratedTime)
                    viewmodelWgInfoLastGeneratedTime = java.text.DateFormat.getDateTimeInstance().format(viewmodelWgInfoGet.getLastGeneratedTime());
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.dataLoading
                    viewmodelDataLoading = viewmodel.dataLoading;
                }
                updateRegistration(1, viewmodelDataLoading);
                // A missing viewmodel or dataLoading leaves the flag false, so the button is
                // enabled and the message hidden.
                if (viewmodelDataLoading != null) {
                    viewmodelDataLoadingGet = viewmodelDataLoading.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.loadingMessage
                    viewmodelLoadingMessage = viewmodel.loadingMessage;
                }
                updateRegistration(2, viewmodelLoadingMessage);
                if (viewmodelLoadingMessage != null) {
                    viewmodelLoadingMessageGet = viewmodelLoadingMessage.get();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.tvPublicKey, viewmodelWgInfoPublicKey);
            TextViewBindingAdapter.setText(this.tvLocalIp, viewmodelWgInfoIpAddress);
            TextViewBindingAdapter.setText(this.tvGeneratedTime, viewmodelWgInfoLastGeneratedTime);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The button is disabled exactly while dataLoading is true, and textView77 is shown
            // only then.
            this.btnRegenerate.setEnabled(!viewmodelDataLoadingGet);
            this.textView77.setVisibility((viewmodelDataLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // textView77's text comes from loadingMessage; its visibility is set separately from
            // dataLoading above.
            TextViewBindingAdapter.setText(this.textView77, viewmodelLoadingMessageGet);
        }
    }
}
