/*
 * Holds one grid entry. Fields are set once in the constructor and only read back through getters,
 * and icon is a drawable resource id handed to setImageResource.
 */
package com.zallatra.backgroundchangerofphotos.adapters;

/**
 * One of the maker's apps shown in the grids: its name, package and icon.
 */
public class ComanAllApp {
    String name;
    String packageName;
    int icon;

    public ComanAllApp(String name, String packageName, int icon) {
        this.name = name;
        this.packageName = packageName;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getIcon() {
        return icon;
    }
}
