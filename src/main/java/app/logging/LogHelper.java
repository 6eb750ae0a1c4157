/*
 * Holds one shared Logger, built once in the static initializer, and forwards varargs log calls to
 * the static Logger.write.
 */
package app.logging;

import app.log.Logger;

import java.util.ArrayList;

public abstract class LogHelper {

    public static volatile Logger[] loggerPool = new Logger[0];
    public static final Logger logger;

    static {
        new ArrayList<>();
        logger = new Logger(25);
        new ThreadLocal<>();
    }

    public static void log(Object... logArgs) {
        Logger.write(logArgs);
    }
}
