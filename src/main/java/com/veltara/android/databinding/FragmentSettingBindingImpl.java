/*
 * Concrete binding for R.layout.fragment_setting that collects 42 views into fields without
 * binding any data. A static id-to-slot table drives mapBindings, which fills a 43-slot array with
 * the root in slot 0. The private constructor then casts the slots into the base-class fields and
 * the root, tags the root with this binding and requests the first rebind. The dirty-flag methods
 * keep the framework's rebind cycle consistent, but executeBindings only clears the flag, since
 * nothing is bound.
 */
package com.veltara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltara.android.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no nested binding layouts are declared.
        sIncludes = null;
        // Slots run 1 to 42 and each is used once. For example, R.id.proxytoglebtn maps to 26, so
        // bindings[26] is cast to SwitchButton and passed as the proxytoglebtn argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view27, 1);
        sViewsWithIds.put(R.id.textView49, 2);
        sViewsWithIds.put(R.id.view22, 3);
        sViewsWithIds.put(R.id.ivBackSetting, 4);
        sViewsWithIds.put(R.id.textView52, 5);
        sViewsWithIds.put(R.id.viewProtocol, 6);
        sViewsWithIds.put(R.id.ivPort, 7);
        sViewsWithIds.put(R.id.txt_Port, 8);
        sViewsWithIds.put(R.id.tvProtocol, 9);
        sViewsWithIds.put(R.id.imageView211, 10);
        sViewsWithIds.put(R.id.viewKillSwitch, 11);
        sViewsWithIds.put(R.id.imageView20, 12);
        sViewsWithIds.put(R.id.txt_killswitch, 13);
        sViewsWithIds.put(R.id.textView58, 14);
        sViewsWithIds.put(R.id.imageView21, 15);
        sViewsWithIds.put(R.id.ivLockKS, 16);
        sViewsWithIds.put(R.id.viewSplitTunneling, 17);
        sViewsWithIds.put(R.id.imageView22, 18);
        sViewsWithIds.put(R.id.textView59, 19);
        sViewsWithIds.put(R.id.textView60, 20);
        sViewsWithIds.put(R.id.imageView23, 21);
        sViewsWithIds.put(R.id.ivLockSplit, 22);
        sViewsWithIds.put(R.id.view33, 23);
        sViewsWithIds.put(R.id.imageView24, 24);
        sViewsWithIds.put(R.id.textView61, 25);
        sViewsWithIds.put(R.id.proxytoglebtn, 26);
        sViewsWithIds.put(R.id.view34, 27);
        sViewsWithIds.put(R.id.textView62, 28);
        sViewsWithIds.put(R.id.viewTos, 29);
        sViewsWithIds.put(R.id.imageView26, 30);
        sViewsWithIds.put(R.id.textView64, 31);
        sViewsWithIds.put(R.id.viewPrivacyPolicy, 32);
        sViewsWithIds.put(R.id.imageView28, 33);
        sViewsWithIds.put(R.id.textView66, 34);
        sViewsWithIds.put(R.id.view20, 35);
        sViewsWithIds.put(R.id.textView35, 36);
        sViewsWithIds.put(R.id.viewFeedBack, 37);
        sViewsWithIds.put(R.id.imageView262, 38);
        sViewsWithIds.put(R.id.textView644, 39);
        sViewsWithIds.put(R.id.viewSuggestLocation, 40);
        sViewsWithIds.put(R.id.imageView2, 41);
        sViewsWithIds.put(R.id.textView6, 42);
    }
    /**
     * All bits are set at start, so the binding is pending even before invalidateAll replaces the
     * value with 0x1. Guarded by this object's monitor.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 43 is the 42 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed. Arguments follow the base constructor's
        // order, not slot order: imageView2 is bindings[41] and viewTos is bindings[29]. A change
        // to the slot table has to be matched here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[7]
            , (com.suke.widget.SwitchButton) bindings[26]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[29]
            );
        // Root from slot 0; the cast requires the layout's root to be a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on root, so later
        // lookups on that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags become 0x1 and a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with hasPendingBindings or executeBindings
        // on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings sets the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and leaves variable untouched.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock means an invalidateAll arriving after
            // this point sets the flag again and causes another pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
