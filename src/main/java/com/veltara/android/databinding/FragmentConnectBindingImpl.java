/*
 * Keeps the connect screen's views in step with two observable sources. One is an expiry-timer
 * model whose expiry text fills the remaining-time label. The other is a tunnel wrapper whose
 * state chooses between a connected and a disconnected look. Setters and change callbacks record
 * what changed as bits in mDirtyFlags under a lock, then ask for a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose mask matches. The protocol and
 * timer view models are stored but drive no view here.
 */
package com.veltara.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.veltara.android.R;
import com.veltara.android.model.ObservableTunnel;
import com.veltara.android.model.ProtocolViewModel;
import com.veltara.android.model.TImerViewModel;
import com.veltara.android.viewmodel.ExpiryTimerVM;
import com.veltara.android.widget.ToggleSwitch;
import com.google.android.material.button.MaterialButton;
import com.wireguard.android.backend.Tunnel;

/**
 * Each of the two watched objects has its own local field id: 0 for the expiry model and 1 for the
 * tunnel. onFieldChange routes change events by that id.
 */
public class FragmentConnectBindingImpl extends FragmentConnectBinding {

    /**
     * Null because this layout pulls in no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views that have an id but no binding expression, with their fixed slots 15–45 in
     * the bindings array. Slots 0–14 belong to the views that get expressions.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView14, 15);
        sViewsWithIds.put(R.id.imageView13, 16);
        sViewsWithIds.put(R.id.imgmenu, 17);
        sViewsWithIds.put(R.id.imageView6, 18);
        sViewsWithIds.put(R.id.imageView5, 19);
        sViewsWithIds.put(R.id.textView5, 20);
        sViewsWithIds.put(R.id.ConatinerIcon, 21);
        sViewsWithIds.put(R.id.ivConnecting, 22);
        sViewsWithIds.put(R.id.llServerSelection, 23);
        sViewsWithIds.put(R.id.serverImage, 24);
        sViewsWithIds.put(R.id.serverName, 25);
        sViewsWithIds.put(R.id.textView70, 26);
        sViewsWithIds.put(R.id.imageView30, 27);
        sViewsWithIds.put(R.id.tvStatusConnecting, 28);
        sViewsWithIds.put(R.id.llServerSelectionTimer, 29);
        sViewsWithIds.put(R.id.serverImageTimer, 30);
        sViewsWithIds.put(R.id.serverImageTimerNew, 31);
        sViewsWithIds.put(R.id.tvSrvTimer, 32);
        sViewsWithIds.put(R.id.ivPing, 33);
        sViewsWithIds.put(R.id.ivPingNew, 34);
        sViewsWithIds.put(R.id.tvPing, 35);
        sViewsWithIds.put(R.id.tvPingNew, 36);
        sViewsWithIds.put(R.id.btnChangeServer, 37);
        sViewsWithIds.put(R.id.view17, 38);
        sViewsWithIds.put(R.id.ivConnectDesConnectNew, 39);
        sViewsWithIds.put(R.id.ivConnectDesConnectNewFocus, 40);
        sViewsWithIds.put(R.id.ivConnectDesConnectFocus, 41);
        sViewsWithIds.put(R.id.linearLayout7, 42);
        sViewsWithIds.put(R.id.llgpDisConnect, 43);
        sViewsWithIds.put(R.id.llgpConnect, 44);
        sViewsWithIds.put(R.id.view20, 45);
    }

    /**
     * Bit meanings: 0x1 the item was replaced or fully changed, 0x2 the same for the tunnel, 0x10
     * one item property changed, 0x20 one tunnel property changed, and 0x40 everything is invalid.
     * The initial -1 is overwritten by invalidateAll at the end of construction.
     */
    private long mDirtyFlags = -1L;

    public FragmentConnectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 46 slots cover indices 0–45, meaning the 15 expression views plus the 31 entries in
        // sViewsWithIds. The constructor's casts depend on every view sitting at these exact
        // indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private FragmentConnectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching registration ids 0 and 1. Each
        // bindings index is cast to the view type the superclass expects in that position, so
        // reordering the layout or the id table breaks these casts.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[21]
            , (MaterialButton) bindings[37]
            , null
            , (ImageView) bindings[16]
            , (ImageView) bindings[15]
            , (ImageView) bindings[27]
            , null
            , (ImageView) bindings[19]
            , (ImageView) bindings[18]
            , (ImageView) bindings[17]
            , null
            , (ImageView) bindings[3]
            , (ImageView) bindings[41]
            , (ImageView) bindings[39]
            , (ImageView) bindings[40]
            , (ImageView) bindings[22]
            , null
            , (ImageView) bindings[5]
            , (ImageView) bindings[33]
            , (ImageView) bindings[34]
            , (LinearLayout) bindings[42]
            , null
            , null
            , null
            , (LinearLayout) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[23]
            , (ConstraintLayout) bindings[29]
            , (LinearLayout) bindings[1]
            , (Group) bindings[44]
            , (Group) bindings[43]
            , (ImageView) bindings[24]
            , (ImageView) bindings[30]
            , (ImageView) bindings[31]
            , (TextView) bindings[25]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , null
            , null
            , (TextView) bindings[10]
            , null
            , null
            , (TextView) bindings[20]
            , null
            , (TextView) bindings[12]
            , (TextView) bindings[26]
            , (ToggleSwitch) bindings[14]
            , null
            , null
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[2]
            , (TextView) bindings[32]
            , (TextView) bindings[4]
            , (TextView) bindings[28]
            , (View) bindings[38]
            , (View) bindings[45]
            , null
            , null
            );
        // The lookup tags that mapBindings used to find the 15 expression views are cleared,
        // leaving those views' tags free once binding is set up.
        this.ivConnectDesConnect.setTag(null);
        this.ivConnectionStatus.setTag(null);
        this.llConnectionTime.setTag(null);
        this.llMainConnect.setTag(null);
        this.llTimer.setTag(null);
        this.serverNameTimer.setTag(null);
        this.serverNameTimerNew.setTag(null);
        this.textView30.setTag(null);
        this.textView6.setTag(null);
        this.tunnelSwitch.setTag(null);
        this.tvDescription.setTag(null);
        this.tvIpAddress.setTag(null);
        this.tvLocation.setTag(null);
        this.tvRemainingTime.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Forces a complete first pass, so every bound view gets a value before anything is
        // observed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but nothing is lost: 0x40 is in both the 0x51 and
                // 0x62 masks, so every view group is refreshed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the writers use, so a flag set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id not matched below returns false, telling the caller this layout has no such
        // variable.
        boolean variableSet = true;
        if (21 == variableId) {
            setItem((ExpiryTimerVM) variable);
        }
        else if (40 == variableId) {
            setViewmodelProtocol((ProtocolViewModel) variable);
        }
        else if (42 == variableId) {
            setViewmodelTim((TImerViewModel) variable);
        }
        else if (36 == variableId) {
            setTunnelConn((ObservableTunnel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(ExpiryTimerVM Item) {
        // Moves the change listener to the new object under local id 0 before the field is
        // replaced, so later property changes on it reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 falls inside the 0x51 mask, so the next pass redraws only the remaining-time
            // label.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewmodelProtocol(ProtocolViewModel ViewmodelProtocol) {
        // Only the reference is stored. No flag is set and no rebind is requested, so this call
        // alone changes no view.
        this.mViewmodelProtocol = ViewmodelProtocol;
    }
    @Override
    public void setViewmodelTim(TImerViewModel ViewmodelTim) {
        this.mViewmodelTim = ViewmodelTim;
    }
    @Override
    public void setTunnelConn(ObservableTunnel TunnelConn) {
        // Local id 1 routes this object's change events to onChangeTunnelConn.
        updateRegistration(1, TunnelConn);
        this.mTunnelConn = TunnelConn;
        synchronized(this) {
            // Example: with only 0x2 set, 0x2 & 0x62 is nonzero, so the whole tunnel-state group
            // is rebound. 0x2 & 0x51 is 0, so the expiry text is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ExpiryTimerVM) object, fieldId);
            case 1 :
                return onChangeTunnelConn((ObservableTunnel) object, fieldId);
            default :
                return false;
        }
    }
    private boolean onChangeItem(ExpiryTimerVM Item, int fieldId) {
        // Field id 0 signals that all properties changed, so it is treated like replacing the
        // item.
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
    private boolean onChangeTunnelConn(ObservableTunnel TunnelConn, int fieldId) {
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
        // The flags are copied and zeroed together under the lock. A change that arrives while
        // views are being updated sets fresh bits and causes another pass, instead of being wiped
        // out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model fields are read once into locals, so the whole pass works from the same
        // objects even if a setter runs meanwhile.
        ExpiryTimerVM item = mItem;
        String itemExpiryTime = null;
        int serverNameTimerColor = 0;
        Drawable ivConnectDesConnectDrawable = null;
        int tvStatusColor = 0;
        String tvStatusText = null;
        ObservableTunnel tunnelConn = mTunnelConn;
        int descriptionVisibility = 0;
        int connectionTimeVisibility = 0;
        Tunnel.State tunnelConnState = null;
        int textView6Color = 0;
        int timerVisibility = 0;
        int tvIpAddressColor = 0;
        Drawable ivConnectionStatusDrawable = null;
        Drawable llConnectionTimeDrawable = null;
        int serverNameTimerNewColor = 0;
        int textView30Color = 0;
        boolean isTunnelState = false;
        int tvLocationColor = 0;

        if ((dirtyFlags & 0x51L) != 0) {
                // With no item, itemExpiryTime stays null and that null is what gets passed to the
                // label.
                if (item != null) {
                    itemExpiryTime = item.getExpiryTime();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {
                if (tunnelConn != null) {
                    tunnelConnState = tunnelConn.getState();
                }

                // Calling equals on the constant keeps a null tunnel or null state safe. Either
                // case gives false and therefore the disconnected look.
                isTunnelState = Tunnel.State.UP.equals(tunnelConnState);
            if((dirtyFlags & 0x62L) != 0) {
                // mark the branch taken by every UP/not-UP expression
                if(isTunnelState) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x200000000L;
                }
            }

                // Every value below comes from the one flag isTunnelState. Each line picks the UP
                // resource first and the other-state resource second, so all the views switch
                // together.
                serverNameTimerColor = getColorFromResource(serverNameTimer,
                        isTunnelState ? R.color.textBlackColor : R.color.white);
                ivConnectDesConnectDrawable = AppCompatResources.getDrawable(ivConnectDesConnect.getContext(),
                        isTunnelState ? R.drawable.btn_connected_focus : R.drawable.btn_disconnected_focus);
                tvStatusColor = getColorFromResource(tvStatus,
                        isTunnelState ? R.color.connectedColor : R.color.disconnectedColor);
                tvStatusText = tvStatus.getResources()
                        .getString(isTunnelState ? R.string.connectedText : R.string.disconnectedText);
                // The description is hidden but still takes up space (INVISIBLE) while connected,
                // so the layout does not shift when it reappears.
                descriptionVisibility = isTunnelState ? View.INVISIBLE : View.VISIBLE;
                // Visible in both states. Only its background drawable changes with the tunnel
                // state.
                connectionTimeVisibility = View.VISIBLE;
                textView6Color = isTunnelState
                    ? getColorFromResource(textView6, R.color.serverBoxColor)
                    : getColorFromResource(textView6, R.color.greyTxtColor);
                // GONE rather than INVISIBLE, so the timer row takes no space while disconnected.
                timerVisibility = isTunnelState ? View.VISIBLE : View.GONE;
                tvIpAddressColor = getColorFromResource(tvIpAddress,
                        isTunnelState ? R.color.textBlackColor : R.color.white);
                ivConnectionStatusDrawable = AppCompatResources.getDrawable(ivConnectionStatus.getContext(),
                        isTunnelState ? R.drawable.ico_shield_done : R.drawable.ico_shield_cross);
                llConnectionTimeDrawable = AppCompatResources.getDrawable(llConnectionTime.getContext(),
                        isTunnelState ? R.drawable.bg_yellow : R.drawable.bg_disconnected_box);
                serverNameTimerNewColor = getColorFromResource(serverNameTimerNew,
                        isTunnelState ? R.color.textBlackColor : R.color.white);
                textView30Color = getColorFromResource(textView30,
                        isTunnelState ? R.color.serverBoxColor : R.color.greyTxtColor);
                tvLocationColor = getColorFromResource(tvLocation,
                        isTunnelState ? R.color.textBlackColor : R.color.white);
        }
        // Same mask as the computation above. These setters run only when the values were just
        // computed; otherwise they would apply the zero or null defaults.
        if ((dirtyFlags & 0x62L) != 0) {
            ViewBindingAdapter.setBackground(this.ivConnectDesConnect, ivConnectDesConnectDrawable);
            ViewBindingAdapter.setBackground(this.ivConnectionStatus, ivConnectionStatusDrawable);
            ViewBindingAdapter.setBackground(this.llConnectionTime, llConnectionTimeDrawable);
            this.llConnectionTime.setVisibility(connectionTimeVisibility);
            this.llTimer.setVisibility(timerVisibility);
            this.serverNameTimer.setTextColor(serverNameTimerColor);
            this.serverNameTimerNew.setTextColor(serverNameTimerNewColor);
            this.textView30.setTextColor(textView30Color);
            this.textView6.setTextColor(textView6Color);
            // The switch's checked state follows the tunnel being UP. That is passed through the
            // BindingAdapters.setChecked helper.
            BindingAdapters.setChecked(this.tunnelSwitch, isTunnelState);
            this.tvDescription.setVisibility(descriptionVisibility);
            this.tvIpAddress.setTextColor(tvIpAddressColor);
            this.tvLocation.setTextColor(tvLocationColor);
            TextViewBindingAdapter.setText(this.tvStatus, tvStatusText);
            this.tvStatus.setTextColor(tvStatusColor);
        }
        // Runs on 0x1, 0x10 or 0x40. A tunnel-only change does not reach this step.
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.tvRemainingTime, itemExpiryTime);
        }
    }
}
