package com.example.kubixpc2.believerswedding.Adaptors;

/**
 * One drawer menu heading and its badge count, kept as text for setText.
 */
public class ExpandedMenuModel {
    private String iconName;
    /**
     * Kept as a String because TextView.setText with an int looks the number up as a string
     * resource id instead of showing it.
     */
    private String badgecount;

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public String getBadgecount() {
        return badgecount;
    }

    public void setBadgecount(String badgecount) {
        this.badgecount = badgecount;
    }
}
