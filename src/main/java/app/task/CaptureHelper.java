package app.task;

/** The frame screen's camera-capture holder: it keeps a field of this type and calls nothing on it. */
public final class CaptureHelper {
}
