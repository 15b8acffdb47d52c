package callbacks;

/**
 * What the host activity forwards to the shape editor on screen (StoryMakerActivity.dataPasser).
 */
public interface EditorCallback {
    /** Adds an empty text sticker before the text screen opens. */
    void prepareForText();

    /** Colour index into the editor's colour list. */
    void applyShape(int index);

    /** Re-reads the watermark state after a purchase. */
    void refresh();

    /** Text, colour and font path ("null" for none) from the text screen. */
    void addText(String text, int color, String font);

    /** Index into the editor's gradient backgrounds. */
    void applyBackground(int index);

    /** Hides the watermark after a rewarded video. */
    void commit();

    /** Saves the story image. */
    void saveStory();
}
