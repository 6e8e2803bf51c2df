package app.ads.manager;

/**
 * One app of the more-apps list: its name, package and icon url.
 */
public class MoreApp {
    public final String name;
    public final String packageName;
    public final String icon;

    public MoreApp(String name, String packageName, String icon) {
        this.name = name;
        this.packageName = packageName;
        this.icon = icon;
    }
}
