/*
 * Lists the editing tools that the tool strip can offer.
 */
package tools;

public enum ToolType {
    ADJUST,
    SHAPE,
    TEXT,
    CROP,
    ERASER,
    FILTER,
    EMOJI,
    STICKER,
    REMOVE_BG
}
