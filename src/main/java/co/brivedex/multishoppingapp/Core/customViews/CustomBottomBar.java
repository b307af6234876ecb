/*
 * Draws a row of equal-width tabs, each a frame holding an icon over a title. The tab whose item
 * id equals BASKET_TAB_ID also gets a red count badge. setTabs rebuilds everything and re-applies
 * the last badge count. A click or setSelectedTab goes through select(), which records the index,
 * recolours all tabs in updateSelection and then tells the listener. addTab fills tabViews, icons
 * and titles together, so index i names the same tab in all three lists.
 */
package co.brivedex.multishoppingapp.Core.customViews;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;

import co.brivedex.multishoppingapp.data.models.TabItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's bottom bar: one tab per {@link TabItem} (icon over title), the selected tab
 * highlighted, and a count badge on the basket tab. Clicks (and {@link #setSelectedTab(int)})
 * are reported to the {@link TabBarListener}.
 */
public class CustomBottomBar extends LinearLayout {

    /** Id of the tab that carries the basket badge. */
    public static final int BASKET_TAB_ID = 3;

    /**
     * Title colour and icon tint of the selected tab. COLOR_NORMAL is used for every other tab,
     * and COLOR_BADGE fills the badge's rounded background.
     */
    private static final int COLOR_SELECTED = Color.parseColor("#1E88E5");
    private static final int COLOR_NORMAL = Color.parseColor("#616161");
    private static final int COLOR_BADGE = Color.parseColor("#E53935");

    /**
     * Receives tab clicks: {@code position} is the tab's index (an Integer), {@code tabReselected}
     * is true when the tab was already selected.
     */
    public interface TabBarListener {
        void onTabItemClick(Object position, boolean tabReselected);
    }

    private final List<View> tabViews = new ArrayList<>();
    private final List<ImageView> icons = new ArrayList<>();
    private final List<TextView> titles = new ArrayList<>();
    /**
     * A copy of the list passed to setTabs, so later changes to the caller's list do not reach the
     * bar.
     */
    private List<TabItem> tabs = new ArrayList<>();
    private TabBarListener listener;
    /**
     * Null when no item has the basket id. When several items have it, this refers to the last one
     * built.
     */
    private TextView badge;
    /**
     * Remembered even while there is no badge, so a count set before setTabs shows once the basket
     * tab exists.
     */
    private int badgeCount;
    /**
     * Index into tabViews. After setTabs it is always 0, even for an empty list.
     */
    private int selected = 0;

    public CustomBottomBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public CustomBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public CustomBottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    /** Builds one tab per item; the first tab starts selected. */
    public void setTabs(List<TabItem> items) {
        // The views and the three lists are cleared together to keep their indexes aligned.
        // Dropping badge means a new list without the basket id shows no badge.
        removeAllViews();
        tabViews.clear();
        icons.clear();
        titles.clear();
        badge = null;
        tabs = new ArrayList<>(items);
        selected = 0;
        for (int i = 0; i < tabs.size(); i++) {
            addTab(i, tabs.get(i));
        }
        updateSelection();
        // Re-applies the stored count to the freshly built badge, which starts with no text.
        setBasketBadge(badgeCount);
    }

    public void setOnTabItemClickListener(TabBarListener listener) {
        this.listener = listener;
    }

    /**
     * Selects tab {@code index} as a click on it would, and tells the listener. Selecting the tab
     * that is already selected does nothing.
     */
    public void setSelectedTab(int index) {
        // Out-of-range indexes are ignored, which covers any call on an empty bar. The current tab
        // is never re-reported, so from this path the listener never sees tabReselected true.
        if (index < 0 || index >= tabViews.size() || index == selected) {
            return;
        }
        select(index);
    }

    /** Shows {@code count} on the basket tab; 0 hides the badge. */
    public void setBasketBadge(int count) {
        badgeCount = count;
        if (badge != null) {
            badge.setText(String.valueOf(count));
            // Negative counts are hidden as well as 0, and the text is set even when the badge is
            // hidden. Example: 3 shows "3", while 0 or -1 hides the badge.
            badge.setVisibility(count > 0 ? VISIBLE : GONE);
        }
    }

    private void select(int index) {
        // Computed before selected changes. Only a click on the tab that is already current
        // arrives here with true.
        boolean reselected = index == selected;
        selected = index;
        updateSelection();
        if (listener != null) {
            // The int index is boxed to an Integer to fit the Object parameter.
            listener.onTabItemClick(index, reselected);
        }
    }

    private void addTab(int index, TabItem item) {
        Context context = getContext();
        FrameLayout frame = new FrameLayout(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(VERTICAL);
        column.setGravity(Gravity.CENTER);
        // Gives 6dp above and below the icon and title.
        int padding = dp(6);
        column.setPadding(0, padding, 0, padding);

        ImageView icon = new ImageView(context);
        icon.setImageResource(item.getIcon());
        column.addView(icon, new LinearLayout.LayoutParams(dp(24), dp(24)));

        TextView title = new TextView(context);
        title.setText(item.getTitle());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        title.setGravity(Gravity.CENTER);
        title.setSingleLine(true);
        column.addView(title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        frame.addView(column, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Compares the item's id, not its position, so the basket tab can sit anywhere in the
        // list.
        if (item.getId() == BASKET_TAB_ID) {
            badge = new TextView(context);
            badge.setTextColor(Color.WHITE);
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            badge.setGravity(Gravity.CENTER);
            badge.setMinWidth(dp(16));
            badge.setPadding(dp(4), 0, dp(4), 0);
            GradientDrawable background = new GradientDrawable();
            background.setColor(COLOR_BADGE);
            background.setCornerRadius(dp(8));
            badge.setBackground(background);
            // The badge is placed at the top centre and then pushed right by the 18dp left margin,
            // off the centre toward the icon's right side.
            FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, dp(16),
                    Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            badgeParams.leftMargin = dp(18);
            badgeParams.topMargin = dp(2);
            frame.addView(badge, badgeParams);
        }

        // The lambda captures this tab's index, so each click stays tied to that position until
        // the next setTabs.
        frame.setOnClickListener(v -> select(index));
        // Width 0 with weight 1 gives every tab an equal share of the bar's width.
        addView(frame, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        tabViews.add(frame);
        icons.add(icon);
        titles.add(title);
    }

    private void updateSelection() {
        for (int i = 0; i < tabViews.size(); i++) {
            int color = i == selected ? COLOR_SELECTED : COLOR_NORMAL;
            titles.get(i).setTextColor(color);
            ImageViewCompat.setImageTintList(icons.get(i), ColorStateList.valueOf(color));
            tabViews.get(i).setSelected(i == selected);
        }
    }

    /**
     * Converts dp to pixels and rounds the result. At density 2.75, dp(24) is 66 pixels, and dp(6)
     * is 16.5, which rounds to 17.
     */
    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
