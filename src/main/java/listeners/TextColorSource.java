package listeners;

/**
 * A screen that holds the colour its text is drawn in.
 */
public interface TextColorSource {
    int currentColor();
}
