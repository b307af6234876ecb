/*
 * Pager adapter for order statuses, keeping parallel lists of page fragments and titles, filled by
 * addFragment and emptied by clearItems. getItemPosition returns POSITION_NONE, so
 * notifyDataSetChanged rebuilds every page from the current lists after a refresh. Page count,
 * page title, page fragment and custom tab view all index the same lists, so any position must be
 * below getCount.
 */
package co.brivedex.multishoppingapp.features.activities.order.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import co.brivedex.multishoppingapp.mataco.R;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class OrderStatusPagerAdapter extends FragmentStatePagerAdapter {

    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final ArrayList<String> titles = new ArrayList<>();
    /**
     * Used only to inflate the custom tab views.
     */
    Context context;

    public OrderStatusPagerAdapter(FragmentManager supportFragmentManager, Context activity,
                                   ViewPager vpOrder, TabLayout tabOrderState) {
        super(supportFragmentManager);

        context = activity;

    }


    // A torn-down page is removed, so a rebuilt page takes the fragment now in the list.
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    // POSITION_NONE: every page counts as changed, so it is rebuilt on refresh.
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Read by TabLayout.setupWithViewPager to label each tab before custom views replace it.
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored fragment for the pager to attach when it creates or rebuilds this
        // page.
        return fragments.get(position);
    }

    /**
     * Adds to both lists together so position i always pairs fragment i with title i.
     */
    public void addFragment(Fragment fragment, String Title) {
        fragments.add(fragment);
        titles.add(Title);
    }

    public void clearItems() {
        fragments.clear();
        titles.clear();

    }


    public View createTabView(int position) {
        // Inflating with a null parent means layout parameters set on the item's root in XML are
        // not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_status, null);

        TextView textView = view.findViewById(R.id.txtTitle);
        textView.setText(titles.get(position));
        return view;
    }

}
