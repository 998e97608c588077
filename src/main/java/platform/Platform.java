/*
 * Maps level 5 to WARNING and every other value to INFO, passing the throwable along.
 */
package platform;

import java.util.logging.Level;
import java.util.logging.Logger;

/** Where the HTTP/2 tasks log: java.util.logging, with OkHttp's levels (4 info, 5 warning). */
public class Platform {
    private static final Logger logger = Logger.getLogger(Platform.class.getName());

    public static void log(int level, String message, Throwable t) {
        // Level 5 logs at WARNING; 4, or any other number, logs at INFO.
        logger.log(level == 5 ? Level.WARNING : Level.INFO, message, t);
    }
}
