package actions;

import android.os.AsyncTask;
import android.view.View;

import com.ixmetor.photoeditor.collagemaker.image.editor.ui.SelectPhotoActivity;

import app.collage.ui.AlbumFragment;

/**
 * Appends one path to the static selectedImages off the UI thread, then refreshes both adapters and
 * the count labels, and shows Next.
 */
public final class AddPhotoTask extends AsyncTask<Void, Void, Void> {
    public final SelectPhotoActivity activity;
    public final String path;

    public AddPhotoTask(SelectPhotoActivity selectPhotoActivity, String path) {
        this.activity = selectPhotoActivity;
        this.path = path;
    }

    @Override
    public final Void doInBackground(Void... params) {
        SelectPhotoActivity.selectedImages.add(this.path);
        return null;
    }

    @Override
    public final void onPostExecute(Void result) {
        if (SelectPhotoActivity.selectedImages != null) {
            this.activity.adapter.notifyDataSetChanged();
            AlbumFragment.currentAdapter.notifyDataSetChanged();
            // With 3 selected and neededCount 5, the labels read " (3" and "/5) ".
            this.activity.imageCountLabel.setText(" (" + SelectPhotoActivity.selectedImages.size());
            this.activity.maxCountLabel.setText("/" + this.activity.neededCount + ") ");
            this.activity.saveOrShareView.setVisibility(View.VISIBLE);
        }
    }
}
