package utils;

/** The template screen's helper holder: it keeps a field of this type and calls nothing on it. */
public final class CommonUtils {
}
