package navigation;

/**
 * The header row of a navigation menu list.
 */
public final class HeaderItem implements NavigationItem {
}
