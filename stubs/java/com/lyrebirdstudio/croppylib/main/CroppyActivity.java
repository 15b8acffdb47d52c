// Replacement for the crop screen library com.lyrebirdstudio:croppylib (not served by any
// registry): shows the request's image with a crop rectangle the user drags (inside to move it,
// near a corner to resize it). Apply writes the cropped image to a new file and returns RESULT_OK
// with its file Uri as the result's data; Cancel returns RESULT_CANCELED. Views are built in code.
package com.lyrebirdstudio.croppylib.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import crop.CropRequest;

public class CroppyActivity extends Activity {
    public static final String KEY_CROP_REQUEST = "KEY_CROP_REQUEST";
    private static final int MAX_SIDE = 2048;

    private CropRequest request;
    private Bitmap bitmap;
    private CropView cropView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        request = getIntent().getParcelableExtra(KEY_CROP_REQUEST);
        bitmap = request == null ? null : decode(request.sourceUri);
        if (bitmap == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        cropView = new CropView(this, bitmap, getResources().getColor(request.theme.accentColor));
        Button cancel = new Button(this);
        cancel.setText("Cancel");
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        Button apply = new Button(this);
        apply.setText("Apply");
        apply.setOnClickListener(v -> apply());
        LinearLayout bar = new LinearLayout(this);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, -2, 1f));
        bar.addView(apply, new LinearLayout.LayoutParams(0, -2, 1f));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.BLACK);
        root.addView(cropView, new LinearLayout.LayoutParams(-1, 0, 1f));
        root.addView(bar, new LinearLayout.LayoutParams(-1, -2));
        setContentView(root);
    }

    /** Decodes the image, halved until no side exceeds MAX_SIDE. */
    private Bitmap decode(Uri uri) {
        try {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, o);
            }
            o.inSampleSize = 1;
            while (Math.max(o.outWidth, o.outHeight) / o.inSampleSize > MAX_SIDE) o.inSampleSize *= 2;
            o.inJustDecodeBounds = false;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, o);
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private void apply() {
        RectF r = cropView.cropInBitmap();
        int left = Math.max(0, Math.round(r.left)), top = Math.max(0, Math.round(r.top));
        int width = Math.min(bitmap.getWidth() - left, Math.max(1, Math.round(r.width())));
        int height = Math.min(bitmap.getHeight() - top, Math.max(1, Math.round(r.height())));
        Bitmap cropped = Bitmap.createBitmap(bitmap, left, top, width, height);
        File file = request.newDestination(this);
        try (OutputStream out = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        finish();
    }

    /** The image fitted into the view, with a movable, resizable crop rectangle over it. */
    public static class CropView extends View {
        private final Bitmap bitmap;
        private final RectF image = new RectF();
        private final RectF crop = new RectF();
        private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint shade = new Paint();
        private final float grab, minSide;
        private int corner = -1;
        private boolean moving;
        private float lastX, lastY;

        public CropView(Context context, Bitmap bitmap, int color) {
            super(context);
            this.bitmap = bitmap;
            float density = context.getResources().getDisplayMetrics().density;
            grab = 24 * density;
            minSide = 32 * density;
            framePaint.setStyle(Paint.Style.STROKE);
            framePaint.setStrokeWidth(2 * density);
            framePaint.setColor(color);
            shade.setColor(0x99000000);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            float scale = Math.min(w / (float) bitmap.getWidth(), h / (float) bitmap.getHeight());
            float bw = bitmap.getWidth() * scale, bh = bitmap.getHeight() * scale;
            image.set((w - bw) / 2, (h - bh) / 2, (w + bw) / 2, (h + bh) / 2);
            crop.set(image);
            crop.inset(bw / 10, bh / 10);
        }

        /** The crop rectangle in the bitmap's pixels (the whole bitmap before the first layout). */
        public RectF cropInBitmap() {
            if (image.isEmpty()) return new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            float s = bitmap.getWidth() / image.width();
            return new RectF((crop.left - image.left) * s, (crop.top - image.top) * s,
                    (crop.right - image.left) * s, (crop.bottom - image.top) * s);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawBitmap(bitmap, null, image, null);
            canvas.drawRect(image.left, image.top, image.right, crop.top, shade);
            canvas.drawRect(image.left, crop.bottom, image.right, image.bottom, shade);
            canvas.drawRect(image.left, crop.top, crop.left, crop.bottom, shade);
            canvas.drawRect(crop.right, crop.top, image.right, crop.bottom, shade);
            canvas.drawRect(crop, framePaint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            float x = e.getX(), y = e.getY();
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    corner = -1;
                    float[][] corners = {{crop.left, crop.top}, {crop.right, crop.top},
                            {crop.left, crop.bottom}, {crop.right, crop.bottom}};
                    for (int k = 0; k < 4; k++) {
                        if (Math.hypot(x - corners[k][0], y - corners[k][1]) < grab) corner = k;
                    }
                    moving = corner < 0 && crop.contains(x, y);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (corner >= 0) resize(x, y);
                    else if (moving) move(x - lastX, y - lastY);
                    invalidate();
                    break;
                default:
                    corner = -1;
                    moving = false;
            }
            lastX = x;
            lastY = y;
            return true;
        }

        /** Moves the dragged corner to (x, y), inside the image and keeping a minimum size. */
        private void resize(float x, float y) {
            if (corner == 0 || corner == 2) crop.left = Math.max(image.left, Math.min(x, crop.right - minSide));
            else crop.right = Math.min(image.right, Math.max(x, crop.left + minSide));
            if (corner < 2) crop.top = Math.max(image.top, Math.min(y, crop.bottom - minSide));
            else crop.bottom = Math.min(image.bottom, Math.max(y, crop.top + minSide));
        }

        private void move(float dx, float dy) {
            dx = Math.max(image.left - crop.left, Math.min(image.right - crop.right, dx));
            dy = Math.max(image.top - crop.top, Math.min(image.bottom - crop.bottom, dy));
            crop.offset(dx, dy);
        }
    }
}
