package app.customtabs;

import android.os.IInterface;

/** The Custom Tabs callback interface (android.support.customtabs.ICustomTabsCallback) as its stub serves it. */
public interface TabsCallback extends IInterface {
}
