package fragment.core;

import java.util.LinkedHashMap;
import java.util.Set;

import collections.EmptySet;

/**
 * Every instance, including DEFAULT, starts with an empty key set and an empty insertion-ordered
 * cache.
 */
public final class StateRegistry {

    public static final StateRegistry DEFAULT = new StateRegistry();

    public final Set keys;
    public final LinkedHashMap cache;

    public StateRegistry() {
        EmptySet empty = EmptySet.INSTANCE;
        this.keys = empty;
        this.cache = new LinkedHashMap();
    }
}
