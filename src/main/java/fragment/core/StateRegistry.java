/*
 * A shared DEFAULT registry that starts with an empty key set and an empty insertion-ordered map;
 * nothing here fills either.
 */
package fragment.core;

import java.util.LinkedHashMap;
import java.util.Set;

import kotlin.collections.SetsKt;

public final class StateRegistry {

    public static final StateRegistry DEFAULT = new StateRegistry();

    public final Set keys;
    public final LinkedHashMap cache;

    public StateRegistry() {
        this.keys = SetsKt.emptySet();
        this.cache = new LinkedHashMap();
    }
}
