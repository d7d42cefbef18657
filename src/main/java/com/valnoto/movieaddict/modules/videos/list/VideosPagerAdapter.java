/*
 * Supplies the pages of the videos ViewPager. Position 0 holds an all-videos VideosFragment, and
 * each later position holds a fragment for one VideoType. It records every instantiated fragment
 * by position so the page-change listener can reach the page being left. It also tracks the
 * primary page so the tabs fragment can forward searches to it.
 */
package com.valnoto.movieaddict.modules.videos.list;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.v13.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.valnoto.common.VideoType;

class VideosPagerAdapter extends FragmentStatePagerAdapter {
    private Fragment currentFragment;
    /**
     * Keys are page positions; an entry exists only between instantiateItem and destroyItem for
     * that position.
     */
    private final SparseArray<Fragment> pageFragments = new SparseArray<>();
    public VideosPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return VideosFragment.newInstance(getVideoType(position));
    }

    // position 0 is the "All Videos" tab and has no video type
    VideoType getVideoType(int position){
        // Positions 1 to 6 map to fixed types; position 0 and any other position fall through to
        // default and return null.
        VideoType videoType = null;
        switch (position){
            case 1:
                videoType = VideoType.SHORT_FILM;
                break;
            case 2:
                videoType = VideoType.TRAILER;
                break;
            case 3:
                videoType = VideoType.TEASER;
                break;
            case 4:
                videoType = VideoType.MASH_UP;
                break;
            case 5:
                videoType = VideoType.PROMO;
                break;
            case 6:
                videoType = VideoType.OTHERS;
                break;
            default:
                break;
        }
        return videoType;
    }

    @Override
    public int getCount() {
        // One page per VideoType constant, plus the leading all-videos page.
        return VideoType.values().length + 1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Whatever fragment the superclass returns is recorded, so getPageFragment can find it.
        pageFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        pageFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    /**
     * The fragment the pager holds for a page, or null when the page is not held.
     */
    Fragment getPageFragment(int position) {
        return pageFragments.get(position);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // currentFragment changes only when a different page becomes primary.
        if (getCurrentFragment() != object) {
            currentFragment = ((Fragment)object);
        }
        super.setPrimaryItem(container, position, object);
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles for all other positions come from the type's menu name.
        return position == 0 ? "All Videos" : getVideoType(position).getMenuName();
    }
}
