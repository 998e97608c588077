package navigation;

/**
 * A row of a navigation menu list: the header, a separator or a menu item.
 */
public interface NavigationItem {
}
