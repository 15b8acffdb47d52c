package collage;

import com.ixmetor.photoeditor.collagemaker.image.editor.ui.TemplateDetailActivity;

import views.ImageSticker;

/** A tap on a template's background picture asks the screen for a new background photo. */
public class ImageClickListener implements ImageSticker.OnImageClickListener {
    public final CollageView view;

    public ImageClickListener(CollageView view) {
        this.view = view;
    }

    @Override
    public void onImageClick(ImageSticker sticker) {
        if (view.listener != null) ((TemplateDetailActivity) view.listener).openBackgroundPicker(sticker);
    }
}
