/*
 * Binds the connect screen's views to two observed models. An expiry-timer object supplies the
 * text for tvRemainingTime. A tunnel's state sets the status text, the background of two connect
 * buttons and which of two view groups is shown. Setters and change callbacks set bits in a shared
 * dirty mask under the object lock and ask for a rebind; executeBindings later takes and clears
 * the mask and updates only the views whose bits are set. Two other setters only store their
 * models and never mark anything dirty.
 */
package com.veltara.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltara.android.R;

public class FragmentConnectBindingLandImpl extends FragmentConnectBinding  {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the 45-entry bindings array. Slots 0 to 6 are not listed
     * because those views are found by their binding tags instead, and the constructor clears
     * those tags afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgmenu, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.view20, 9);
        sViewsWithIds.put(R.id.linearLayout7, 10);
        sViewsWithIds.put(R.id.ivConnectionStatus, 11);
        sViewsWithIds.put(R.id.llConnecting, 12);
        sViewsWithIds.put(R.id.ivConnectingStatus, 13);
        sViewsWithIds.put(R.id.tvConnecting, 14);
        sViewsWithIds.put(R.id.tvStatusConnecting, 15);
        sViewsWithIds.put(R.id.imageView35, 16);
        sViewsWithIds.put(R.id.ivConnectDesConnectFocus, 17);
        sViewsWithIds.put(R.id.ivConnectDesConnectNewFocus, 18);
        sViewsWithIds.put(R.id.ivConnecting, 19);
        sViewsWithIds.put(R.id.llServerSelection, 20);
        sViewsWithIds.put(R.id.serverImageTimerNew, 21);
        sViewsWithIds.put(R.id.serverNameTimerNew, 22);
        sViewsWithIds.put(R.id.textView15, 23);
        sViewsWithIds.put(R.id.ivPingNew, 24);
        sViewsWithIds.put(R.id.tvPingNew, 25);
        sViewsWithIds.put(R.id.llTimer, 26);
        sViewsWithIds.put(R.id.textView50, 27);
        sViewsWithIds.put(R.id.llConnectionTime, 28);
        sViewsWithIds.put(R.id.linearLayout99, 29);
        sViewsWithIds.put(R.id.serverImageTimer, 30);
        sViewsWithIds.put(R.id.serverNameTimer, 31);
        sViewsWithIds.put(R.id.textView16, 32);
        sViewsWithIds.put(R.id.ivPing, 33);
        sViewsWithIds.put(R.id.tvPing, 34);
        sViewsWithIds.put(R.id.btnChangeServer, 35);
        sViewsWithIds.put(R.id.view35, 36);
        sViewsWithIds.put(R.id.textView43, 37);
        sViewsWithIds.put(R.id.tvIpAddress, 38);
        sViewsWithIds.put(R.id.view36, 39);
        sViewsWithIds.put(R.id.textView47, 40);
        sViewsWithIds.put(R.id.tvLocation, 41);
        sViewsWithIds.put(R.id.llConnect, 42);
        sViewsWithIds.put(R.id.ivConnect, 43);
        sViewsWithIds.put(R.id.tvConnect, 44);
    }

    public FragmentConnectBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns an array of 45 views indexed by
        // the slots above; the private constructor then passes them to the base.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private FragmentConnectBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the timer item and slot 1 for
        // the tunnel. Views the base declares but this layout lacks are passed as null, so those
        // base fields stay null with this class.
        super(bindingComponent, root, 2
            , null
            , (com.google.android.material.button.MaterialButton) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , null
            , null
            , null
            , (android.widget.ImageView) bindings[16]
            , null
            , null
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[20]
            , null
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , null
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[21]
            , null
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[32]
            , null
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , null
            , (android.widget.TextView) bindings[27]
            , null
            , null
            , null
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[14]
            , null
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , null
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , null
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[39]
            );
        // Clears the binding tags on the seven tagged views now that they have been mapped.
        this.ivConnectDesConnect.setTag(null);
        this.ivConnectDesConnectNew.setTag(null);
        this.llMainConnect.setTag(null);
        this.llgpConnect.setTag(null);
        this.llgpDisConnect.setTag(null);
        this.tvRemainingTime.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Runs last so every view field is assigned before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any unconsumed bit counts as pending, including 0x40 from invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A known id goes to its typed setter, so a value of the wrong class throws
        // ClassCastException. Any other id changes nothing and returns false.
        boolean variableSet = true;
        if (21 == variableId) {
            setItem((com.veltara.android.viewmodel.ExpiryTimerVM) variable);
        }
        else if (40 == variableId) {
            setViewmodelProtocol((com.veltara.android.model.ProtocolViewModel) variable);
        }
        else if (42 == variableId) {
            setViewmodelTim((com.veltara.android.model.TImerViewModel) variable);
        }
        else if (36 == variableId) {
            setTunnelConn((com.veltara.android.model.ObservableTunnel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.veltara.android.viewmodel.ExpiryTimerVM Item) {
        // Moves the change listener in slot 0 from the old item to the new one, so later changes
        // on the item arrive through onFieldChange with local field 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is only in mask 0x51, so a new item rebinds only tvRemainingTime.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewmodelProtocol(@Nullable com.veltara.android.model.ProtocolViewModel viewmodelProtocol) {
        // Only stores the reference: no listener, no dirty bit and no rebind, so calling this
        // alone changes no view.
        this.mViewmodelProtocol = viewmodelProtocol;
    }
    @Override
    public void setViewmodelTim(@Nullable com.veltara.android.model.TImerViewModel viewmodelTim) {
        this.mViewmodelTim = viewmodelTim;
    }
    @Override
    public void setTunnelConn(@Nullable com.veltara.android.model.ObservableTunnel TunnelConn) {
        // Follows setItem but uses slot 1 and bit 0x2; that bit is in mask 0x62, which reaches the
        // tunnel-driven views.
        updateRegistration(1, TunnelConn);
        this.mTunnelConn = TunnelConn;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true return tells the base that
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.veltara.android.viewmodel.ExpiryTimerVM) object, fieldId);
            case 1 :
                return onChangeTunnelConn((com.veltara.android.model.ObservableTunnel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.veltara.android.viewmodel.ExpiryTimerVM Item, int fieldId) {
        // Field id 0 means the whole object changed and sets the same bit as replacing it. Id 13
        // sets 0x10, which is also in mask 0x51. Any other id returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTunnelConn(com.veltara.android.model.ObservableTunnel TunnelConn, int fieldId) {
        // Id 0 sets 0x2, the same as a new tunnel. Id 33 sets 0x20, which is also in mask 0x62, so
        // either one recomputes all the tunnel-driven views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed inside the lock. A change that arrives while views are
        // being set then marks a bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemExpiryTime = null;
        android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableIvConnectDesConnectAndroidContent = null;
        boolean isDown = false;
        boolean isUp = false;
        android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableIvConnectDesConnectNewAndroidContent = null;
        com.veltara.android.viewmodel.ExpiryTimerVM item = mItem;
        int llgpConnectAndroidVisibleInvisible = 0;
        com.veltara.android.model.ObservableTunnel tunnelConn = mTunnelConn;
        com.wireguard.android.backend.Tunnel.State tunnelConnState = null;
        int llgpDisConnectAndroidVisibleInvisible = 0;
        java.lang.String tvStatusAndroidStringDisconnectedText = null;

        // Mask 0x51 is 0x1 | 0x10 | 0x40: a new item, a change to its property 13, or a full
        // invalidation. A null item leaves itemExpiryTime null, which clears the text.
        if ((dirtyFlags & 0x51) != 0) {
            if (item != null) {
                // read item.getExpiryTime()
                itemExpiryTime = item.getExpiryTime();
            }
        }
        // Mask 0x62 is 0x2 | 0x20 | 0x40. With a null tunnel the state stays null, so isDown and
        // isUp are both false.
        if ((dirtyFlags & 0x62) != 0) {
                if (tunnelConn != null) {
                    // read tunnelConn.state
                    tunnelConnState = tunnelConn.getState();
                }


                // read tunnelConn.state == Tunnel.State.DOWN
                isDown = (tunnelConnState) == (com.wireguard.android.backend.Tunnel.State.DOWN);
                // read tunnelConn.state == Tunnel.State.UP
                isUp = (tunnelConnState) == (com.wireguard.android.backend.Tunnel.State.UP);
            if((dirtyFlags & 0x62) != 0) {
                if(isDown) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x62) != 0) {
                if(isUp) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
            }

            // Visibility 0 is View.VISIBLE and 8 is View.GONE. State UP: llgpConnect shows,
            // llgpDisConnect is gone, the status reads connectedText and both buttons get
            // disconnnected_btn_tv. State DOWN: only llgpDisConnect shows, with disconnectedText
            // and connected_btn_tv. A null tunnel or any other state hides both groups and uses
            // disconnectedText and connected_btn_tv.
            llgpDisConnectAndroidVisibleInvisible = ((isDown) ? (0) : (8));
            tvStatusAndroidStringDisconnectedText = isUp ? tvStatus.getResources().getString(R.string.connectedText) : tvStatus.getResources().getString(R.string.disconnectedText);
            androidxAppCompatResourcesGetDrawableIvConnectDesConnectNewAndroidContent = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivConnectDesConnectNew.getContext(), isUp ? R.drawable.disconnnected_btn_tv : R.drawable.connected_btn_tv);
            llgpConnectAndroidVisibleInvisible = ((isUp) ? (0) : (8));
            androidxAppCompatResourcesGetDrawableIvConnectDesConnectAndroidContent = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivConnectDesConnect.getContext(), isUp ? R.drawable.disconnnected_btn_tv : R.drawable.connected_btn_tv);
        }
        // These views are touched only when a tunnel bit is set; otherwise they keep the values
        // from the previous pass.
        if ((dirtyFlags & 0x62) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivConnectDesConnect, androidxAppCompatResourcesGetDrawableIvConnectDesConnectAndroidContent);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivConnectDesConnectNew, androidxAppCompatResourcesGetDrawableIvConnectDesConnectNewAndroidContent);
            this.llgpConnect.setVisibility(llgpConnectAndroidVisibleInvisible);
            this.llgpDisConnect.setVisibility(llgpDisConnectAndroidVisibleInvisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, tvStatusAndroidStringDisconnectedText);
        }
        if ((dirtyFlags & 0x51) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemainingTime, itemExpiryTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
