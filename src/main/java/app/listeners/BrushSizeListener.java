/*
 * Receives a colour from the colour picker and makes it the background remover's pencil colour,
 * passing it to the draw view with the current stroke size and clear mode.
 */
package app.listeners;

import com.ixmetor.photoeditor.collagemaker.image.editor.activites.BackgroundRemoverActivity;

import com.flask.colorpicker.builder.ColorPickerClickListener;

public final class BrushSizeListener implements ColorPickerClickListener {
    public final BackgroundRemoverActivity activity;

    public BrushSizeListener(BackgroundRemoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onColorPicked(int color) {
        activity.strokeColor = color;
        activity.drawView.updateBrush(activity.pencilStrokeSize, activity.strokeColor, activity.clearMode);
    }
}
