/*
 * Immutable holder for one tab: an id, a drawable resource for the icon and a title, all fixed at
 * construction.
 */
package co.brivedex.multishoppingapp.data.models;

import androidx.annotation.DrawableRes;

/**
 * One tab of the bottom bar: its position id, icon and title.
 */
public class TabItem {

    private final int id;

    /**
     * The annotation lets lint flag a value that is not a drawable resource id.
     */
    @DrawableRes
    private final int icon;

    private final String title;

    public TabItem(int id, @DrawableRes int icon, String title) {
        this.id = id;
        this.icon = icon;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    @DrawableRes
    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
