/*
 * Pages a ViewPager through prebuilt TemplateTypesFragment instances and their tab titles, both
 * looked up by index. The page count comes from the fragment list, so titles must have at least as
 * many entries.
 */
package adapters;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.collage.ui.TemplateTypesFragment;

import java.util.ArrayList;
import java.util.List;

public final class TemplatePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    /**
     * The fragments are created by the caller; getItem returns them from this list instead of
     * building new ones.
     */
    public final ArrayList<TemplateTypesFragment> fragments;
    public List<String> titles;

    public TemplatePagerAdapter(FragmentManager fm, ArrayList<TemplateTypesFragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public TemplateTypesFragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public @Nullable CharSequence getPageTitle(int position) {
        // Uses the same index as getItem, so a title belongs to the fragment at the same position.
        return titles.get(position);
    }
}
