/*
 * Throws NullPointerException or UninitializedPropertyAccessException with the messages that
 * Kotlin's own checks use, then trims this class's frames from the stack trace. The aliases only
 * forward to checkNotNull, checkNotNullParameter, checkNotNullExpressionValue or
 * throwUninitializedProperty, so each message format is built in one place.
 */
package app.checks;

import java.util.Arrays;

import kotlin.UninitializedPropertyAccessException;

/**
 * Null checks of the Kotlin-compiled code: each throws when a value that must not be null is
 * null, naming the parameter, expression or property.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkNotNull(Object value) {
        // The exception is created inside Checks, so its trace starts with Checks frames;
        // sanitizeStackTrace removes them so that the top frame is the caller's.
        if (value == null) throw sanitizeStackTrace(new NullPointerException(), Checks.class.getName());
    }

    public static void requireNonNull(Object value) {
        checkNotNull(value);
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) throw sanitizeStackTrace(new NullPointerException(createNullMessage(name)), Checks.class.getName());
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        // For example, an expression of view gives the message view must not be null.
        if (value == null) throw sanitizeStackTrace(new NullPointerException(expression + " must not be null"), Checks.class.getName());
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedProperty(String name) {
        throw sanitizeStackTrace(new UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized"), Checks.class.getName());
    }

    public static void throwUninitialized(String name) {
        throwUninitializedProperty(name);
    }

    public static void throwNotInitialized(String name) {
        throwUninitializedProperty(name);
    }

    public static String createNullMessage(String name) {
        return "Parameter specified as non-null is null: " + name;
    }

    /** Drops the frames of the named class from the top of the trace, so it starts at the caller. */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String className) {
        StackTraceElement[] trace = throwable.getStackTrace();
        // first stops at the first frame of className; if there is none, it reaches trace.length
        // and the trace stays as it is.
        int first = 0;
        while (first < trace.length && !className.equals(trace[first].getClassName())) first++;
        int last = first;
        while (last < trace.length && className.equals(trace[last].getClassName())) last++;
        // Frames before the first run are dropped too. With the trace [Checks, Checks, Caller,
        // Main], first is 0, last is 2 and the kept trace is [Caller, Main].
        if (last > first) throwable.setStackTrace(Arrays.copyOfRange(trace, last, trace.length));
        return throwable;
    }
}
