package norvania.photoeditor.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * The photo edit screen the editors open with the extra "imageUri" (request code 9990). It shows
 * the photo, turns it a quarter at a time, and on Done writes it as a PNG in the app's cache and
 * returns that file's Uri as the result data (RESULT_OK). Back leaves with RESULT_CANCELED.
 */
public class ImageProcessingActivity extends AppCompatActivity {
    private static final int MENU_ROTATE = 1;
    private static final int MENU_DONE = 2;

    /** Set by the store screens while they show effect packs; read by their menu adapter. */
    public static boolean effectsMode;
    /** Set by the saved-photos screen before it opens this one. */
    public static boolean isFromSavedImages;
    /** Set by the home screen before it opens this one with a camera photo. */
    public static boolean W;

    private ImageView imageView;
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setContentView(imageView);
        Uri uri = getIntent().getParcelableExtra("imageUri");
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            Toast.makeText(this, "Please Try Again ...", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_ROTATE, Menu.NONE, R.string.tpl_rotate).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(Menu.NONE, MENU_DONE, Menu.NONE, R.string.done).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_ROTATE) {
            Matrix matrix = new Matrix();
            matrix.postRotate(90);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            imageView.setImageBitmap(bitmap);
            return true;
        }
        if (item.getItemId() == MENU_DONE) {
            File file = new File(getCacheDir(), "edited-" + System.currentTimeMillis() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "Please Try Again ...", Toast.LENGTH_SHORT).show();
                return true;
            }
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
