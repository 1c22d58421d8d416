/*
 * Supplies the fragments for a pager: position 0 is AllLocationFrag, position 1 is RecServerFrag,
 * and the tab count comes from the constructor. Other positions return null, so a count above 2
 * reaches that null branch.
 */
package com.veltara.android.server.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.veltara.android.server.ViewPagerInteractionListener;
import com.veltara.android.server.fragment.AllLocationFrag;
import com.veltara.android.server.fragment.RecServerFrag;

public class PageAdapter extends FragmentStatePagerAdapter {

    /**
     * Not assigned anywhere in this class.
     */
    private ViewPagerInteractionListener interactionListener;
    int mNoOfTabs;

    public PageAdapter(FragmentManager fm, int Numberoftabs) {
        super(fm);
        this.mNoOfTabs = Numberoftabs;

    }
    /**
     * FragmentStatePagerAdapter calls this when it needs a fresh fragment, and each call returns a
     * new instance.
     */
    @Override
    public Fragment getItem(int position) {

        switch (position) {

            case 0:
                return new AllLocationFrag();
            case 1:
                return new RecServerFrag();
            default:
                return null;
        }
    }
    @Override
    public int getCount() {
        return mNoOfTabs;
    }

    public void passDataToOpenFragment(boolean closeDrawer){
        // No host registers a listener, so there may be none to tell.
        if (interactionListener != null) {
            interactionListener.onDataPassed(closeDrawer);
        }
    }

}
