/*
 * Shows a two-column grid of collage templates for the tab selected in TemplateTypesActivity and
 * downloads template images one at a time. Each time the fragment becomes visible it posts
 * LoadTemplatesRunnable, which rebuilds the templates list through populateTemplates and flags
 * entries whose file already sits in the app-private templateDir folder. It then starts
 * GridDataTask, whose onPostExecute attaches the adapter and hides the progress bar.
 * TemplateDownloadTask fetches one template's bytes behind a progress dialog and decodes them,
 * then replaces the entry at position and writes a PNG into templateDir so the next load flags it.
 * The static downloadTask and isDownloading fields are shared with DownloadCancelListener and the
 * lifecycle callbacks.
 */
package app.collage.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ixmetor.photoeditor.collagemaker.image.editor.R;
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.TemplateTypesActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import adapters.TemplateGridAdapter;
import app.task.AdConfig;
import models.TemplateInfo;

/**
 * The inner runnable and tasks are non-static, and they read and write these public fields through
 * TemplateTypesFragment.this, so every step of loading and downloading acts on the fragment
 * instance that created it.
 */
public class TemplateTypesFragment extends Fragment {
    /**
     * Static so that DownloadCancelListener, which holds no fragment reference, and onDestroy can
     * reach the running download. This class only reads it, so whoever starts a
     * TemplateDownloadTask has to store that task here for the dialog's cancel and onDestroy to
     * affect it.
     */
    public static TemplateDownloadTask downloadTask;
    /** Scheme and host the template URLs below are written with. */
    public static final String TEMPLATE_HOST = "https://cdn.example";
    /**
     * Built anew by each GridDataTask over the current templates list. TemplateDownloadTask calls
     * notifyDataSetChanged on it after replacing an entry, so a grid load has to have completed
     * before a download finishes.
     */
    public TemplateGridAdapter gridAdapter;
    /**
     * The most recently started grid task; a new one is created on every load because an AsyncTask
     * instance can be executed only once.
     */
    public GridDataTask gridTask;
    /**
     * Made visible in onCreateView and hidden by GridDataTask.onPostExecute once the adapter is
     * attached.
     */
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    /**
     * Raw list whose elements are TemplateInfo. LoadTemplatesRunnable replaces it with a fresh
     * list on each load, and both the adapter and the download task address entries by grid
     * position, which equals the index in this list.
     */
    public ArrayList templates;
    /**
     * Created along with the fragment, so it posts to the looper of the thread that constructed
     * the fragment; here it only schedules LoadTemplatesRunnable.
     */
    public Handler handler = new Handler();
    /**
     * Last posted loader, kept so onPause can remove it when it has not run yet.
     */
    public LoadTemplatesRunnable loadRunnable = null;
    /**
     * Result of the latest decode in TemplateDownloadTask. It is reset to null at the start of
     * every download, so a failed fetch cannot hand back an earlier image.
     */
    public Bitmap bitmap = null;
    /**
     * File the last successful download was written to: templateDir joined with the template's
     * name.
     */
    public File imageFile = null;
    /**
     * Set to true in a download task's onPreExecute. It returns to false in that task's
     * onPostExecute, or in onDestroy when onDestroy cancels the task.
     */
    public static boolean isDownloading = false;
    /**
     * Grid slot the current download belongs to. TemplateDownloadTask.onPostExecute overwrites
     * templates at this index, so it has to name the clicked row before the task runs; it defaults
     * to 0.
     */
    public int position = 0;

    /**
     * Only builds the view and finds its widgets; the grid is filled later by the loader posted
     * from setUserVisibleHint.
     */
    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to container, because the fragment manager adds the returned
        // view itself.
        View view = inflater.inflate(R.layout.fragment_template_types, container, false);
        this.progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        // Visible from the start because the RecyclerView has no adapter until GridDataTask
        // finishes.
        this.progressBar.setVisibility(View.VISIBLE);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.simpleGridView);
        // The return value is unused; the call only obtains the analytics instance for the host
        // activity.
        FirebaseAnalytics.getInstance(getActivity());
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
        // Reads the static field once, so the null check, the cancelled check and the cancel all
        // apply to the same task reference.
        TemplateDownloadTask templateDownloadTask = downloadTask;
        // Skipped when no task was ever stored or when it is already cancelled, for example
        // through DownloadCancelListener.
        if (templateDownloadTask != null && !templateDownloadTask.isCancelled()) {
            // Passing true allows the worker thread to be interrupted. A cancelled AsyncTask calls
            // onCancelled instead of onPostExecute, so that task will not update the template list
            // or dismiss its dialog.
            downloadTask.cancel(true);
            // Reset here because onPostExecute, where the flag would normally go back to false, is
            // skipped for a cancelled task.
            isDownloading = false;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onPause() {
        super.onPause();
        LoadTemplatesRunnable loadTemplatesRunnable = this.loadRunnable;
        if (loadTemplatesRunnable != null) {
            // Removes only the most recently posted loader. If that loader has already run, the
            // call does nothing, and the GridDataTask it started carries on.
            this.handler.removeCallbacks(loadTemplatesRunnable);
            Log.i("callbacks", "Callbacks Removed");
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // No loading happens here; loading is started from setUserVisibleHint.
        Log.i("resumeCalled", "Resume Called");
    }

    @Override // androidx.fragment.app.Fragment
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.i("resumeCalled", "Visiblitiy called");
        if (isVisibleToUser) {
            // A new runnable for each visible transition, stored so onPause can remove exactly the
            // one pending now.
            this.loadRunnable = new LoadTemplatesRunnable();
            // The 1 ms delay moves loading to a later turn of the message loop instead of running
            // it inside this callback. The selected tab is read when the runnable runs, not when
            // it is posted.
            this.handler.postDelayed(this.loadRunnable, 1L);
        }
    }

    /**
     * Does nothing off the main thread except log. Its real work is onPostExecute, which binds
     * templates to the RecyclerView on the main thread after LoadTemplatesRunnable has filled the
     * list.
     */
    public final class GridDataTask extends AsyncTask<Void, Void, Void> {

        @Override // android.os.AsyncTask
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override // android.os.AsyncTask
        public Void doInBackground(Void... params) {
            StringBuilder sb = new StringBuilder();
            sb.append("ShowTemplateGridData Tab Index  : ");
            sb.append(TemplateTypesActivity.selectedTab);
            Log.i("myTab", sb.toString());
            return null;
        }

        @Override // android.os.AsyncTask
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            TemplateTypesFragment templateTypesFragment = TemplateTypesFragment.this;
            // A new adapter over the current templates object and the host activity, replacing any
            // adapter from an earlier load.
            templateTypesFragment.gridAdapter = new TemplateGridAdapter(templateTypesFragment.templates, TemplateTypesFragment.this.getActivity());
            // Two columns laid out vertically. A staggered manager lets cells of different heights
            // pack into each column without lining up into rows.
            TemplateTypesFragment.this.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            TemplateTypesFragment.this.recyclerView.setAdapter(TemplateTypesFragment.this.gridAdapter);
            // Hidden only here, so a load that never reaches this point leaves the spinner
            // showing.
            TemplateTypesFragment.this.progressBar.setVisibility(View.GONE);
            Log.i("infoGrid", "The Grid Value called");
            // Assigned after setAdapter. Clicks on grid cells are handed to a
            // TemplateClickListener built with this fragment.
            TemplateTypesFragment.this.gridAdapter.listener = new TemplateClickListener(TemplateTypesFragment.this);
        }
    }

    /**
     * Runs on the handler's thread. It rebuilds the template list for the selected tab, marks
     * entries whose image file already exists in templateDir, then starts GridDataTask to display
     * them.
     */
    public class LoadTemplatesRunnable implements Runnable {
        LoadTemplatesRunnable() {
        }

        @Override // java.lang.Runnable
        public void run() {
            // A fresh list on every run, so reloading never appends to the entries of a previous
            // tab.
            TemplateTypesFragment.this.templates = new ArrayList();
            // The tab is read at run time. For example, tab 3 yields the six birthday entries at
            // list positions 0 to 5.
            TemplateTypesFragment.this.populateTemplates(TemplateTypesActivity.selectedTab);
            ArrayList templatesList = TemplateTypesFragment.this.templates;
            // Names are added in the same order as templatesList, so position i in allImages
            // matches position i in the template list.
            ArrayList allImages = new ArrayList();
            for (int index = 0; index < templatesList.size(); index++) {
                allImages.add(((TemplateInfo) templatesList.get(index)).name);
                Log.i("templateName", "TemplateName : " + ((TemplateInfo) templatesList.get(index)).name);
            }
            // Filled by the file filter below; the loops after it read its elements as Integer
            // positions.
            ArrayList downloadedImages1 = new ArrayList();
            // Directory templateDir in the app's data area, opened with mode 0 (private); getDir
            // creates it when missing.
            File dir1 = new ContextWrapper(requireActivity()).getDir("templateDir", 0);
            // On an existing directory mkdirs only returns false; the directory is left as it is.
            dir1.mkdirs();
            // The returned array is discarded. ImageNameFilter is given the name list and the
            // empty result list, and the loops below rely only on the result list holding Integer
            // positions into templatesList.
            dir1.listFiles(new ImageNameFilter(allImages, downloadedImages1));
            // Logging only; each line shows the count of found positions and one of the positions.
            for (int i = 0; i < downloadedImages1.size(); i++) {
                StringBuilder sb = new StringBuilder();
                sb.append("Size : ");
                sb.append(downloadedImages1.size());
                sb.append(" : index : ");
                sb.append(downloadedImages1.get(i));
                Log.i("downloadImges", sb.toString());
            }
            // mark templates whose image is already stored locally
            for (int index2 = 0; index2 < downloadedImages1.size(); index2++) {
                // Each stored Integer is an index into templatesList. For example, a stored 2 on
                // tab 3 flags birthday_3_2.png, and on tab 0 the same file sits at position 12.
                TemplateInfo editedTemplate = (TemplateInfo) templatesList.get(((Integer) downloadedImages1.get(index2)).intValue());
                int p = ((Integer) downloadedImages1.get(index2)).intValue();
                editedTemplate.downloaded = true;
                // Writes back the same object at the same index, so the list's size and order do
                // not change.
                templatesList.set(p, editedTemplate);
            }
            StringBuilder sb2 = new StringBuilder();
            sb2.append("TemplateData : ");
            // Logs the size of the freshly built list: 98 for tab 0, and 0 for a tab index outside
            // 0 to 20.
            sb2.append(TemplateTypesFragment.this.templates.size());
            sb2.append(" : Tab Index : ");
            sb2.append(TemplateTypesActivity.selectedTab);
            Log.i("myImageInfo", sb2.toString());
            // A new GridDataTask on every run, because an AsyncTask may be executed only once; the
            // adapter is built in its onPostExecute.
            TemplateTypesFragment.this.gridTask = new GridDataTask();
            TemplateTypesFragment.this.gridTask.execute(new Void[0]);
        }
    }

    /**
     * Appends the entries for one tab, so the caller must first set templates to a list. The first
     * argument of each entry becomes TemplateInfo.name, which is the file name compared against
     * templateDir and used when saving. The url argument is rewritten to the configured server at
     * download time.
     */
    public final void populateTemplates(int index) {
        StringBuilder sb = new StringBuilder();
        sb.append("tabIndex : ");
        sb.append(index);
        Log.i("myInfoData", sb.toString());
        // Index 0 is checked by its own if, separate from the else-if chain for 1 to 20, so it
        // matches only this block. It lists every category in the same order as tabs 1 to 20, 98
        // entries in all.
        if (index == 0) {
            // Entry order sets grid positions. On tab 0, anniversary occupies positions 0 to 4 and
            // autumn follows at 5 to 9.
            TemplateInfo template7 = new TemplateInfo("anniversary_1_0.png", "Anniversary", "1_0", R.drawable.anniversary_1_0, "https://cdn.example/photocollagemaker/storytemplates/anniversary/anniversary_1_0.png", 1);
            this.templates.add(template7);
            TemplateInfo template8 = new TemplateInfo("anniversary_1_1.png", "Anniversary", "1_1", R.drawable.anniversary_1_1, "https://cdn.example/photocollagemaker/storytemplates/anniversary/anniversary_1_1.png", 1);
            this.templates.add(template8);
            TemplateInfo template9 = new TemplateInfo("anniversary_1_2.png", "Anniversary", "1_2", R.drawable.anniversary_1_2, "https://cdn.example/photocollagemaker/storytemplates/anniversary/anniversary_1_2.png", 2);
            this.templates.add(template9);
            TemplateInfo template10 = new TemplateInfo("anniversary_1_3.png", "Anniversary", "1_3", R.drawable.anniversary_1_3, "https://cdn.example/photocollagemaker/storytemplates/anniversary/anniversary_1_3.png", 2);
            this.templates.add(template10);
            TemplateInfo template11 = new TemplateInfo("anniversary_1_4.png", "Anniversary", "1_4", R.drawable.anniversary_1_4, "https://cdn.example/photocollagemaker/storytemplates/anniversary/anniversary_1_4.png", 1);
            this.templates.add(template11);
            TemplateInfo template12 = new TemplateInfo("autumn_2_0.png", "Autumn", "2_0", R.drawable.autumn_2_0, "https://cdn.example/photocollagemaker/storytemplates/autumn/autumn_2_0.png", 1);
            this.templates.add(template12);
            TemplateInfo template13 = new TemplateInfo("autumn_2_1.png", "Autumn", "2_1", R.drawable.autumn_2_1, "https://cdn.example/photocollagemaker/storytemplates/autumn/autumn_2_1.png", 1);
            this.templates.add(template13);
            TemplateInfo template14 = new TemplateInfo("autumn_2_2.png", "Autumn", "2_2", R.drawable.autumn_2_2, "https://cdn.example/photocollagemaker/storytemplates/autumn/autumn_2_2.png", 1);
            this.templates.add(template14);
            TemplateInfo template15 = new TemplateInfo("autumn_2_3.png", "Autumn", "2_3", R.drawable.autumn_2_3, "https://cdn.example/photocollagemaker/storytemplates/autumn/autumn_2_3.png", 1);
            this.templates.add(template15);
            TemplateInfo template16 = new TemplateInfo("autumn_2_4.png", "Autumn", "2_4", R.drawable.autumn_2_4, "https://cdn.example/photocollagemaker/storytemplates/autumn/autumn_2_4.png", 1);
            this.templates.add(template16);
            // Birthday has six entries, 3_0 to 3_5, filling tab 0 positions 10 to 15, so from here
            // on tab 0 positions are no longer a multiple of five per category.
            TemplateInfo template17 = new TemplateInfo("birthday_3_0.png", "Birthday", "3_0", R.drawable.birthday_3_0, "https://cdn.example/photocollagemaker/storytemplates/birthday/birthday_3_0.png", 1);
            this.templates.add(template17);
            TemplateInfo template18 = new TemplateInfo("birthday_3_1.png", "Birthday", "3_1", R.drawable.birthday_3_1, "https://cdn.example/photocollagemaker/storytemplates/birthday/birthday_3_1.png", 1);
            this.templates.add(template18);
            TemplateInfo template19 = new TemplateInfo("birthday_3_2.png", "Birthday", "3_2", R.drawable.birthday_3_2, "https://cdn.example/photocollagemaker/storytemplates/birthday/birthday_3_2.png", 1);
            this.templates.add(template19);
            TemplateInfo template20 = new TemplateInfo("birthday_3_3.png", "Birthday", "3_3", R.drawable.birthday_3_3, "https://cdn.example/photocollagemaker/storytemplates/birthday/birthday_3_3.png", 1);
            this.templates.add(template20);
            TemplateInfo template21 = new TemplateInfo("birthday_3_4.png", "Birthday", "3_4", R.drawable.birthday_3_4, "https://cdn.example/photocollagemaker/storytemplates/birthday/birthday_3_4.png", 1);
            this.templates.add(template21);
            TemplateInfo template22 = new TemplateInfo("birthday_3_5.png", "Birthday", "3_5", R.drawable.birthday_3_5, "https://cdn.example/photocollagemaker/storytemplates/birthday/birthday_3_5.png", 1);
            this.templates.add(template22);
            // Calendar fills tab 0 positions 16 to 20.
            TemplateInfo template23 = new TemplateInfo("calendar_4_0.png", "Calendar", "4_0", R.drawable.calendar_4_0, "https://cdn.example/photocollagemaker/storytemplates/calendar/calendar_4_0.png", 1);
            this.templates.add(template23);
            TemplateInfo template24 = new TemplateInfo("calendar_4_1.png", "Calendar", "4_1", R.drawable.calendar_4_1, "https://cdn.example/photocollagemaker/storytemplates/calendar/calendar_4_1.png", 1);
            this.templates.add(template24);
            TemplateInfo template25 = new TemplateInfo("calendar_4_2.png", "Calendar", "4_2", R.drawable.calendar_4_2, "https://cdn.example/photocollagemaker/storytemplates/calendar/calendar_4_2.png", 1);
            this.templates.add(template25);
            TemplateInfo template26 = new TemplateInfo("calendar_4_3.png", "Calendar", "4_3", R.drawable.calendar_4_3, "https://cdn.example/photocollagemaker/storytemplates/calendar/calendar_4_3.png", 1);
            this.templates.add(template26);
            TemplateInfo template27 = new TemplateInfo("calendar_4_4.png", "Calendar", "4_4", R.drawable.calendar_4_4, "https://cdn.example/photocollagemaker/storytemplates/calendar/calendar_4_4.png", 2);
            this.templates.add(template27);
            // Celebration also has six entries, filling tab 0 positions 21 to 26; Christmas
            // follows at 27 to 31.
            TemplateInfo template28 = new TemplateInfo("celebration_5_0.png", "Celebration", "5_0", R.drawable.celebration_5_0, "https://cdn.example/photocollagemaker/storytemplates/celebration/celebration_5_0.png", 1);
            this.templates.add(template28);
            TemplateInfo template29 = new TemplateInfo("celebration_5_1.png", "Celebration", "5_1", R.drawable.celebration_5_1, "https://cdn.example/photocollagemaker/storytemplates/celebration/celebration_5_1.png", 1);
            this.templates.add(template29);
            TemplateInfo template30 = new TemplateInfo("celebration_5_2.png", "Celebration", "5_2", R.drawable.celebration_5_2, "https://cdn.example/photocollagemaker/storytemplates/celebration/celebration_5_2.png", 1);
            this.templates.add(template30);
            TemplateInfo template31 = new TemplateInfo("celebration_5_3.png", "Celebration", "5_3", R.drawable.celebration_5_3, "https://cdn.example/photocollagemaker/storytemplates/celebration/celebration_5_3.png", 1);
            this.templates.add(template31);
            TemplateInfo template32 = new TemplateInfo("celebration_5_4.png", "Celebration", "5_4", R.drawable.celebration_5_4, "https://cdn.example/photocollagemaker/storytemplates/celebration/celebration_5_4.png", 1);
            this.templates.add(template32);
            TemplateInfo template33 = new TemplateInfo("celebration_5_5.png", "Celebration", "5_5", R.drawable.celebration_5_5, "https://cdn.example/photocollagemaker/storytemplates/celebration/celebration_5_5.png", 1);
            this.templates.add(template33);
            TemplateInfo template34 = new TemplateInfo("christmas_6_0.png", "Christmas", "6_0", R.drawable.christmas_6_0, "https://cdn.example/photocollagemaker/storytemplates/christmas/christmas_6_0.png", 1);
            this.templates.add(template34);
            TemplateInfo template35 = new TemplateInfo("christmas_6_1.png", "Christmas", "6_1", R.drawable.christmas_6_1, "https://cdn.example/photocollagemaker/storytemplates/christmas/christmas_6_1.png", 1);
            this.templates.add(template35);
            TemplateInfo template36 = new TemplateInfo("christmas_6_2.png", "Christmas", "6_2", R.drawable.christmas_6_2, "https://cdn.example/photocollagemaker/storytemplates/christmas/christmas_6_2.png", 1);
            this.templates.add(template36);
            TemplateInfo template37 = new TemplateInfo("christmas_6_3.png", "Christmas", "6_3", R.drawable.christmas_6_3, "https://cdn.example/photocollagemaker/storytemplates/christmas/christmas_6_3.png", 2);
            this.templates.add(template37);
            TemplateInfo template38 = new TemplateInfo("christmas_6_4.png", "Christmas", "6_4", R.drawable.christmas_6_4, "https://cdn.example/photocollagemaker/storytemplates/christmas/christmas_6_4.png", 1);
            this.templates.add(template38);
            // Easter fills tab 0 positions 32 to 36 and family 37 to 41.
            TemplateInfo template39 = new TemplateInfo("easter_7_0.png", "Easter", "7_0", R.drawable.easter_7_0, "https://cdn.example/photocollagemaker/storytemplates/easter/easter_7_0.png", 1);
            this.templates.add(template39);
            TemplateInfo template40 = new TemplateInfo("easter_7_1.png", "Easter", "7_1", R.drawable.easter_7_1, "https://cdn.example/photocollagemaker/storytemplates/easter/easter_7_1.png", 2);
            this.templates.add(template40);
            TemplateInfo template41 = new TemplateInfo("easter_7_2.png", "Easter", "7_2", R.drawable.easter_7_2, "https://cdn.example/photocollagemaker/storytemplates/easter/easter_7_2.png", 1);
            this.templates.add(template41);
            TemplateInfo template42 = new TemplateInfo("easter_7_3.png", "Easter", "7_3", R.drawable.easter_7_3, "https://cdn.example/photocollagemaker/storytemplates/easter/easter_7_3.png", 3);
            this.templates.add(template42);
            TemplateInfo template43 = new TemplateInfo("easter_7_4.png", "Easter", "7_4", R.drawable.easter_7_4, "https://cdn.example/photocollagemaker/storytemplates/easter/easter_7_4.png", 1);
            this.templates.add(template43);
            TemplateInfo template44 = new TemplateInfo("family_8_0.png", "Family", "8_0", R.drawable.family_8_0, "https://cdn.example/photocollagemaker/storytemplates/family/family_8_0.png", 1);
            this.templates.add(template44);
            TemplateInfo template45 = new TemplateInfo("family_8_1.png", "Family", "8_1", R.drawable.family_8_1, "https://cdn.example/photocollagemaker/storytemplates/family/family_8_1.png", 1);
            this.templates.add(template45);
            TemplateInfo template46 = new TemplateInfo("family_8_2.png", "Family", "8_2", R.drawable.family_8_2, "https://cdn.example/photocollagemaker/storytemplates/family/family_8_2.png", 1);
            this.templates.add(template46);
            TemplateInfo template47 = new TemplateInfo("family_8_3.png", "Family", "8_3", R.drawable.family_8_3, "https://cdn.example/photocollagemaker/storytemplates/family/family_8_3.png", 1);
            this.templates.add(template47);
            TemplateInfo template48 = new TemplateInfo("family_8_4.png", "Family", "8_4", R.drawable.family_8_4, "https://cdn.example/photocollagemaker/storytemplates/family/family_8_4.png", 3);
            this.templates.add(template48);
            // Fashion lists 9_0, 9_1, 9_3 and 9_4, four entries at tab 0 positions 42 to 45.
            TemplateInfo template49 = new TemplateInfo("fashion_9_0.png", "Fashion", "9_0", R.drawable.fashion_9_0, "https://cdn.example/photocollagemaker/storytemplates/fashion/fashion_9_0.png", 1);
            this.templates.add(template49);
            TemplateInfo template50 = new TemplateInfo("fashion_9_1.png", "Fashion", "9_1", R.drawable.fashion_9_1, "https://cdn.example/photocollagemaker/storytemplates/fashion/fashion_9_1.png", 2);
            this.templates.add(template50);
            TemplateInfo template51 = new TemplateInfo("fashion_9_3.png", "Fashion", "9_3", R.drawable.fashion_9_3, "https://cdn.example/photocollagemaker/storytemplates/fashion/fashion_9_3.png", 1);
            this.templates.add(template51);
            TemplateInfo template52 = new TemplateInfo("fashion_9_4.png", "Fashion", "9_4", R.drawable.fashion_9_4, "https://cdn.example/photocollagemaker/storytemplates/fashion/fashion_9_4.png", 9);
            this.templates.add(template52);
            // Fathers Day fills tab 0 positions 46 to 50, frames 51 to 55 and friendship 56 to 60.
            TemplateInfo template53 = new TemplateInfo("fathersday_10_0.png", "Fathers Day", "10_0", R.drawable.fathersday_10_0, "https://cdn.example/photocollagemaker/storytemplates/fathersday/fathersday_10_0.png", 2);
            this.templates.add(template53);
            TemplateInfo template54 = new TemplateInfo("fathersday_10_1.png", "Fathers Day", "10_1", R.drawable.fathersday_10_1, "https://cdn.example/photocollagemaker/storytemplates/fathersday/fathersday_10_1.png", 3);
            this.templates.add(template54);
            TemplateInfo template55 = new TemplateInfo("fathersday_10_2.png", "Fathers Day", "10_2", R.drawable.fathersday_10_2, "https://cdn.example/photocollagemaker/storytemplates/fathersday/fathersday_10_2.png", 2);
            this.templates.add(template55);
            TemplateInfo template56 = new TemplateInfo("fathersday_10_3.png", "Fathers Day", "10_3", R.drawable.fathersday_10_3, "https://cdn.example/photocollagemaker/storytemplates/fathersday/fathersday_10_3.png", 1);
            this.templates.add(template56);
            TemplateInfo template57 = new TemplateInfo("fathersday_10_4.png", "Fathers Day", "10_4", R.drawable.fathersday_10_4, "https://cdn.example/photocollagemaker/storytemplates/fathersday/fathersday_10_4.png", 5);
            this.templates.add(template57);
            TemplateInfo template58 = new TemplateInfo("frames_11_0.png", "Frames", "11_0", R.drawable.frames_11_0, "https://cdn.example/photocollagemaker/storytemplates/frames/frames_11_0.png", 1);
            this.templates.add(template58);
            TemplateInfo template59 = new TemplateInfo("frames_11_1.png", "Frames", "11_1", R.drawable.frames_11_1, "https://cdn.example/photocollagemaker/storytemplates/frames/frames_11_1.png", 1);
            this.templates.add(template59);
            TemplateInfo template60 = new TemplateInfo("frames_11_2.png", "Frames", "11_2", R.drawable.frames_11_2, "https://cdn.example/photocollagemaker/storytemplates/frames/frames_11_2.png", 1);
            this.templates.add(template60);
            TemplateInfo template61 = new TemplateInfo("frames_11_3.png", "Frames", "11_3", R.drawable.frames_11_3, "https://cdn.example/photocollagemaker/storytemplates/frames/frames_11_3.png", 1);
            this.templates.add(template61);
            TemplateInfo template62 = new TemplateInfo("frames_11_4.png", "Frames", "11_4", R.drawable.frames_11_4, "https://cdn.example/photocollagemaker/storytemplates/frames/frames_11_4.png", 1);
            this.templates.add(template62);
            TemplateInfo template63 = new TemplateInfo("friendship_12_0.png", "Friendship", "12_0", R.drawable.friendship_12_0, "https://cdn.example/photocollagemaker/storytemplates/friendship/friendship_12_0.png", 1);
            this.templates.add(template63);
            TemplateInfo template64 = new TemplateInfo("friendship_12_1.png", "Friendship", "12_1", R.drawable.friendship_12_1, "https://cdn.example/photocollagemaker/storytemplates/friendship/friendship_12_1.png", 1);
            this.templates.add(template64);
            TemplateInfo template65 = new TemplateInfo("friendship_12_2.png", "Friendship", "12_2", R.drawable.friendship_12_2, "https://cdn.example/photocollagemaker/storytemplates/friendship/friendship_12_2.png", 1);
            this.templates.add(template65);
            TemplateInfo template66 = new TemplateInfo("friendship_12_3.png", "Friendship", "12_3", R.drawable.friendship_12_3, "https://cdn.example/photocollagemaker/storytemplates/friendship/friendship_12_3.png", 2);
            this.templates.add(template66);
            TemplateInfo template67 = new TemplateInfo("friendship_12_4.png", "Friendship", "12_4", R.drawable.friendship_12_4, "https://cdn.example/photocollagemaker/storytemplates/friendship/friendship_12_4.png", 2);
            this.templates.add(template67);
            // Life fills tab 0 positions 61 to 65, love 66 to 70 and Mothers Day 71 to 75.
            TemplateInfo template68 = new TemplateInfo("life_13_0.png", "Life", "13_0", R.drawable.life_13_0, "https://cdn.example/photocollagemaker/storytemplates/life/life_13_0.png", 1);
            this.templates.add(template68);
            TemplateInfo template69 = new TemplateInfo("life_13_1.png", "Life", "13_1", R.drawable.life_13_1, "https://cdn.example/photocollagemaker/storytemplates/life/life_13_1.png", 1);
            this.templates.add(template69);
            TemplateInfo template70 = new TemplateInfo("life_13_2.png", "Life", "13_2", R.drawable.life_13_2, "https://cdn.example/photocollagemaker/storytemplates/life/life_13_2.png", 1);
            this.templates.add(template70);
            TemplateInfo template71 = new TemplateInfo("life_13_3.png", "Life", "13_3", R.drawable.life_13_3, "https://cdn.example/photocollagemaker/storytemplates/life/life_13_3.png", 1);
            this.templates.add(template71);
            TemplateInfo template72 = new TemplateInfo("life_13_4.png", "Life", "13_4", R.drawable.life_13_4, "https://cdn.example/photocollagemaker/storytemplates/life/life_13_4.png", 1);
            this.templates.add(template72);
            TemplateInfo template73 = new TemplateInfo("love_14_0.png", "Love", "14_0", R.drawable.love_14_0, "https://cdn.example/photocollagemaker/storytemplates/love/love_14_0.png", 1);
            this.templates.add(template73);
            TemplateInfo template74 = new TemplateInfo("love_14_1.png", "Love", "14_1", R.drawable.love_14_1, "https://cdn.example/photocollagemaker/storytemplates/love/love_14_1.png", 1);
            this.templates.add(template74);
            TemplateInfo template75 = new TemplateInfo("love_14_2.png", "Love", "14_2", R.drawable.love_14_2, "https://cdn.example/photocollagemaker/storytemplates/love/love_14_2.png", 1);
            this.templates.add(template75);
            TemplateInfo template76 = new TemplateInfo("love_14_3.png", "Love", "14_3", R.drawable.love_14_3, "https://cdn.example/photocollagemaker/storytemplates/love/love_14_3.png", 1);
            this.templates.add(template76);
            TemplateInfo template77 = new TemplateInfo("love_14_4.png", "Love", "14_4", R.drawable.love_14_4, "https://cdn.example/photocollagemaker/storytemplates/love/love_14_4.png", 1);
            this.templates.add(template77);
            TemplateInfo template78 = new TemplateInfo("mothersday_15_0.png", "Mothers Day", "15_0", R.drawable.mothersday_15_0, "https://cdn.example/photocollagemaker/storytemplates/mothersday/mothersday_15_0.png", 1);
            this.templates.add(template78);
            TemplateInfo template79 = new TemplateInfo("mothersday_15_1.png", "Mothers Day", "15_1", R.drawable.mothersday_15_1, "https://cdn.example/photocollagemaker/storytemplates/mothersday/mothersday_15_1.png", 1);
            this.templates.add(template79);
            TemplateInfo template80 = new TemplateInfo("mothersday_15_2.png", "Mothers Day", "15_2", R.drawable.mothersday_15_2, "https://cdn.example/photocollagemaker/storytemplates/mothersday/mothersday_15_2.png", 1);
            this.templates.add(template80);
            TemplateInfo template81 = new TemplateInfo("mothersday_15_3.png", "Mothers Day", "15_3", R.drawable.mothersday_15_3, "https://cdn.example/photocollagemaker/storytemplates/mothersday/mothersday_15_3.png", 1);
            this.templates.add(template81);
            TemplateInfo template82 = new TemplateInfo("mothersday_15_4.png", "Mothers Day", "15_4", R.drawable.mothersday_15_4, "https://cdn.example/photocollagemaker/storytemplates/mothersday/mothersday_15_4.png", 1);
            this.templates.add(template82);
            // New Year has four entries, at tab 0 positions 76 to 79; spring follows at 80 to 84.
            TemplateInfo template83 = new TemplateInfo("newyear_16_0.png", "New Year", "16_0", R.drawable.newyear_16_0, "https://cdn.example/photocollagemaker/storytemplates/newyear/newyear_16_0.png", 1);
            this.templates.add(template83);
            TemplateInfo template84 = new TemplateInfo("newyear_16_1.png", "New Year", "16_1", R.drawable.newyear_16_1, "https://cdn.example/photocollagemaker/storytemplates/newyear/newyear_16_1.png", 1);
            this.templates.add(template84);
            TemplateInfo template85 = new TemplateInfo("newyear_16_2.png", "New Year", "16_2", R.drawable.newyear_16_2, "https://cdn.example/photocollagemaker/storytemplates/newyear/newyear_16_2.png", 1);
            this.templates.add(template85);
            TemplateInfo template86 = new TemplateInfo("newyear_16_3.png", "New Year", "16_3", R.drawable.newyear_16_3, "https://cdn.example/photocollagemaker/storytemplates/newyear/newyear_16_3.png", 1);
            this.templates.add(template86);
            TemplateInfo template87 = new TemplateInfo("spring_17_0.png", "Spring", "17_0", R.drawable.spring_17_0, "https://cdn.example/photocollagemaker/storytemplates/spring/spring_17_0.png", 1);
            this.templates.add(template87);
            TemplateInfo template88 = new TemplateInfo("spring_17_1.png", "Spring", "17_1", R.drawable.spring_17_1, "https://cdn.example/photocollagemaker/storytemplates/spring/spring_17_1.png", 1);
            this.templates.add(template88);
            TemplateInfo template89 = new TemplateInfo("spring_17_2.png", "Spring", "17_2", R.drawable.spring_17_2, "https://cdn.example/photocollagemaker/storytemplates/spring/spring_17_2.png", 1);
            this.templates.add(template89);
            TemplateInfo template90 = new TemplateInfo("spring_17_3.png", "Spring", "17_3", R.drawable.spring_17_3, "https://cdn.example/photocollagemaker/storytemplates/spring/spring_17_3.png", 1);
            this.templates.add(template90);
            TemplateInfo template91 = new TemplateInfo("spring_17_4.png", "Spring", "17_4", R.drawable.spring_17_4, "https://cdn.example/photocollagemaker/storytemplates/spring/spring_17_4.png", 1);
            this.templates.add(template91);
            // Summer has four entries, at tab 0 positions 85 to 88, and travel follows at 89 to
            // 93.
            TemplateInfo template92 = new TemplateInfo("summer_18_0.png", "Summer", "18_0", R.drawable.summer_18_0, "https://cdn.example/photocollagemaker/storytemplates/summer/summer_18_0.png", 1);
            this.templates.add(template92);
            TemplateInfo template93 = new TemplateInfo("summer_18_1.png", "Summer", "18_1", R.drawable.summer_18_1, "https://cdn.example/photocollagemaker/storytemplates/summer/summer_18_1.png", 1);
            this.templates.add(template93);
            TemplateInfo template94 = new TemplateInfo("summer_18_2.png", "Summer", "18_2", R.drawable.summer_18_2, "https://cdn.example/photocollagemaker/storytemplates/summer/summer_18_2.png", 1);
            this.templates.add(template94);
            TemplateInfo template95 = new TemplateInfo("summer_18_3.png", "Summer", "18_3", R.drawable.summer_18_3, "https://cdn.example/photocollagemaker/storytemplates/summer/summer_18_3.png", 1);
            this.templates.add(template95);
            TemplateInfo template96 = new TemplateInfo("travel_19_0.png", "Travel", "19_0", R.drawable.travel_19_0, "https://cdn.example/photocollagemaker/storytemplates/travel/travel_19_0.png", 2);
            this.templates.add(template96);
            TemplateInfo template97 = new TemplateInfo("travel_19_1.png", "Travel", "19_1", R.drawable.travel_19_1, "https://cdn.example/photocollagemaker/storytemplates/travel/travel_19_1.png", 2);
            this.templates.add(template97);
            TemplateInfo template98 = new TemplateInfo("travel_19_2.png", "Travel", "19_2", R.drawable.travel_19_2, "https://cdn.example/photocollagemaker/storytemplates/travel/travel_19_2.png", 2);
            this.templates.add(template98);
            TemplateInfo template99 = new TemplateInfo("travel_19_3.png", "Travel", "19_3", R.drawable.travel_19_3, "https://cdn.example/photocollagemaker/storytemplates/travel/travel_19_3.png", 2);
            this.templates.add(template99);
            TemplateInfo template100 = new TemplateInfo("travel_19_4.png", "Travel", "19_4", R.drawable.travel_19_4, "https://cdn.example/photocollagemaker/storytemplates/travel/travel_19_4.png", 2);
            this.templates.add(template100);
            // Winter entries carry 21 in their names and ids but are listed for tab 20 in the
            // chain below; on tab 0 they take the last positions, 94 to 97.
            TemplateInfo template101 = new TemplateInfo("winter_21_0.png", "Winter", "21_0", R.drawable.winter_21_0, "https://cdn.example/photocollagemaker/storytemplates/winter/winter_21_0.png", 1);
            this.templates.add(template101);
            TemplateInfo template102 = new TemplateInfo("winter_21_1.png", "Winter", "21_1", R.drawable.winter_21_1, "https://cdn.example/photocollagemaker/storytemplates/winter/winter_21_1.png", 1);
            this.templates.add(template102);
            TemplateInfo template103 = new TemplateInfo("winter_21_2.png", "Winter", "21_2", R.drawable.winter_21_2, "https://cdn.example/photocollagemaker/storytemplates/winter/winter_21_2.png", 1);
            this.templates.add(template103);
            TemplateInfo template104 = new TemplateInfo("winter_21_3.png", "Winter", "21_3", R.drawable.winter_21_3, "https://cdn.example/photocollagemaker/storytemplates/winter/winter_21_3.png", 1);
            this.templates.add(template104);
        }
        // Starts the chain for tabs 1 to 20. Each of these tabs adds the entries of one category,
        // with positions counted from 0 again.
        if (index == 1) {
            // Same values as the tab 0 anniversary entries but new objects. A download flagged on
            // one tab therefore changes only that tab's object until another tab is rebuilt and
            // finds the saved file.
            TemplateInfo template105 = new TemplateInfo("anniversary_1_0.png", "Anniversary", "1_0", R.drawable.anniversary_1_0, "https://cdn.example/photocollagemaker/storytemplates/anniversary/anniversary_1_0.png", 1);
            this.templates.add(template105);
            TemplateInfo template106 = new TemplateInfo("anniversary_1_1.png", "Anniversary", "1_1", R.drawable.anniversary_1_1, "https://cdn.example/photocollagemaker/storytemplates/anniversary/anniversary_1_1.png", 1);
            this.templates.add(template106);
            TemplateInfo template107 = new TemplateInfo("anniversary_1_2.png", "Anniversary", "1_2", R.drawable.anniversary_1_2, "https://cdn.example/photocollagemaker/storytemplates/anniversary/anniversary_1_2.png", 2);
            this.templates.add(template107);
            TemplateInfo template108 = new TemplateInfo("anniversary_1_3.png", "Anniversary", "1_3", R.drawable.anniversary_1_3, "https://cdn.example/photocollagemaker/storytemplates/anniversary/anniversary_1_3.png", 2);
            this.templates.add(template108);
            TemplateInfo template109 = new TemplateInfo("anniversary_1_4.png", "Anniversary", "1_4", R.drawable.anniversary_1_4, "https://cdn.example/photocollagemaker/storytemplates/anniversary/anniversary_1_4.png", 1);
            this.templates.add(template109);
        } else if (index == 2) {
            TemplateInfo template110 = new TemplateInfo("autumn_2_0.png", "Autumn", "2_0", R.drawable.autumn_2_0, "https://cdn.example/photocollagemaker/storytemplates/autumn/autumn_2_0.png", 1);
            this.templates.add(template110);
            TemplateInfo template111 = new TemplateInfo("autumn_2_1.png", "Autumn", "2_1", R.drawable.autumn_2_1, "https://cdn.example/photocollagemaker/storytemplates/autumn/autumn_2_1.png", 1);
            this.templates.add(template111);
            TemplateInfo template112 = new TemplateInfo("autumn_2_2.png", "Autumn", "2_2", R.drawable.autumn_2_2, "https://cdn.example/photocollagemaker/storytemplates/autumn/autumn_2_2.png", 1);
            this.templates.add(template112);
            TemplateInfo template113 = new TemplateInfo("autumn_2_3.png", "Autumn", "2_3", R.drawable.autumn_2_3, "https://cdn.example/photocollagemaker/storytemplates/autumn/autumn_2_3.png", 1);
            this.templates.add(template113);
            TemplateInfo template114 = new TemplateInfo("autumn_2_4.png", "Autumn", "2_4", R.drawable.autumn_2_4, "https://cdn.example/photocollagemaker/storytemplates/autumn/autumn_2_4.png", 1);
            this.templates.add(template114);
        } else if (index == 3) {
            TemplateInfo template115 = new TemplateInfo("birthday_3_0.png", "Birthday", "3_0", R.drawable.birthday_3_0, "https://cdn.example/photocollagemaker/storytemplates/birthday/birthday_3_0.png", 1);
            this.templates.add(template115);
            TemplateInfo template116 = new TemplateInfo("birthday_3_1.png", "Birthday", "3_1", R.drawable.birthday_3_1, "https://cdn.example/photocollagemaker/storytemplates/birthday/birthday_3_1.png", 1);
            this.templates.add(template116);
            TemplateInfo template117 = new TemplateInfo("birthday_3_2.png", "Birthday", "3_2", R.drawable.birthday_3_2, "https://cdn.example/photocollagemaker/storytemplates/birthday/birthday_3_2.png", 1);
            this.templates.add(template117);
            TemplateInfo template118 = new TemplateInfo("birthday_3_3.png", "Birthday", "3_3", R.drawable.birthday_3_3, "https://cdn.example/photocollagemaker/storytemplates/birthday/birthday_3_3.png", 1);
            this.templates.add(template118);
            TemplateInfo template119 = new TemplateInfo("birthday_3_4.png", "Birthday", "3_4", R.drawable.birthday_3_4, "https://cdn.example/photocollagemaker/storytemplates/birthday/birthday_3_4.png", 1);
            this.templates.add(template119);
            TemplateInfo template120 = new TemplateInfo("birthday_3_5.png", "Birthday", "3_5", R.drawable.birthday_3_5, "https://cdn.example/photocollagemaker/storytemplates/birthday/birthday_3_5.png", 1);
            this.templates.add(template120);
        } else if (index == 4) {
            TemplateInfo template121 = new TemplateInfo("calendar_4_0.png", "Calendar", "4_0", R.drawable.calendar_4_0, "https://cdn.example/photocollagemaker/storytemplates/calendar/calendar_4_0.png", 1);
            this.templates.add(template121);
            TemplateInfo template122 = new TemplateInfo("calendar_4_1.png", "Calendar", "4_1", R.drawable.calendar_4_1, "https://cdn.example/photocollagemaker/storytemplates/calendar/calendar_4_1.png", 1);
            this.templates.add(template122);
            TemplateInfo template123 = new TemplateInfo("calendar_4_2.png", "Calendar", "4_2", R.drawable.calendar_4_2, "https://cdn.example/photocollagemaker/storytemplates/calendar/calendar_4_2.png", 1);
            this.templates.add(template123);
            TemplateInfo template124 = new TemplateInfo("calendar_4_3.png", "Calendar", "4_3", R.drawable.calendar_4_3, "https://cdn.example/photocollagemaker/storytemplates/calendar/calendar_4_3.png", 1);
            this.templates.add(template124);
            TemplateInfo template125 = new TemplateInfo("calendar_4_4.png", "Calendar", "4_4", R.drawable.calendar_4_4, "https://cdn.example/photocollagemaker/storytemplates/calendar/calendar_4_4.png", 2);
            this.templates.add(template125);
        } else if (index == 5) {
            TemplateInfo template126 = new TemplateInfo("celebration_5_0.png", "Celebration", "5_0", R.drawable.celebration_5_0, "https://cdn.example/photocollagemaker/storytemplates/celebration/celebration_5_0.png", 1);
            this.templates.add(template126);
            TemplateInfo template127 = new TemplateInfo("celebration_5_1.png", "Celebration", "5_1", R.drawable.celebration_5_1, "https://cdn.example/photocollagemaker/storytemplates/celebration/celebration_5_1.png", 1);
            this.templates.add(template127);
            TemplateInfo template128 = new TemplateInfo("celebration_5_2.png", "Celebration", "5_2", R.drawable.celebration_5_2, "https://cdn.example/photocollagemaker/storytemplates/celebration/celebration_5_2.png", 1);
            this.templates.add(template128);
            TemplateInfo template129 = new TemplateInfo("celebration_5_3.png", "Celebration", "5_3", R.drawable.celebration_5_3, "https://cdn.example/photocollagemaker/storytemplates/celebration/celebration_5_3.png", 1);
            this.templates.add(template129);
            TemplateInfo template130 = new TemplateInfo("celebration_5_4.png", "Celebration", "5_4", R.drawable.celebration_5_4, "https://cdn.example/photocollagemaker/storytemplates/celebration/celebration_5_4.png", 1);
            this.templates.add(template130);
            TemplateInfo template131 = new TemplateInfo("celebration_5_5.png", "Celebration", "5_5", R.drawable.celebration_5_5, "https://cdn.example/photocollagemaker/storytemplates/celebration/celebration_5_5.png", 1);
            this.templates.add(template131);
        } else if (index == 6) {
            TemplateInfo template132 = new TemplateInfo("christmas_6_0.png", "Christmas", "6_0", R.drawable.christmas_6_0, "https://cdn.example/photocollagemaker/storytemplates/christmas/christmas_6_0.png", 1);
            this.templates.add(template132);
            TemplateInfo template133 = new TemplateInfo("christmas_6_1.png", "Christmas", "6_1", R.drawable.christmas_6_1, "https://cdn.example/photocollagemaker/storytemplates/christmas/christmas_6_1.png", 1);
            this.templates.add(template133);
            TemplateInfo template134 = new TemplateInfo("christmas_6_2.png", "Christmas", "6_2", R.drawable.christmas_6_2, "https://cdn.example/photocollagemaker/storytemplates/christmas/christmas_6_2.png", 1);
            this.templates.add(template134);
            TemplateInfo template135 = new TemplateInfo("christmas_6_3.png", "Christmas", "6_3", R.drawable.christmas_6_3, "https://cdn.example/photocollagemaker/storytemplates/christmas/christmas_6_3.png", 2);
            this.templates.add(template135);
            TemplateInfo template136 = new TemplateInfo("christmas_6_4.png", "Christmas", "6_4", R.drawable.christmas_6_4, "https://cdn.example/photocollagemaker/storytemplates/christmas/christmas_6_4.png", 1);
            this.templates.add(template136);
        } else if (index == 7) {
            TemplateInfo template137 = new TemplateInfo("easter_7_0.png", "Easter", "7_0", R.drawable.easter_7_0, "https://cdn.example/photocollagemaker/storytemplates/easter/easter_7_0.png", 1);
            this.templates.add(template137);
            TemplateInfo template138 = new TemplateInfo("easter_7_1.png", "Easter", "7_1", R.drawable.easter_7_1, "https://cdn.example/photocollagemaker/storytemplates/easter/easter_7_1.png", 2);
            this.templates.add(template138);
            TemplateInfo template139 = new TemplateInfo("easter_7_2.png", "Easter", "7_2", R.drawable.easter_7_2, "https://cdn.example/photocollagemaker/storytemplates/easter/easter_7_2.png", 1);
            this.templates.add(template139);
            TemplateInfo template140 = new TemplateInfo("easter_7_3.png", "Easter", "7_3", R.drawable.easter_7_3, "https://cdn.example/photocollagemaker/storytemplates/easter/easter_7_3.png", 3);
            this.templates.add(template140);
            TemplateInfo template141 = new TemplateInfo("easter_7_4.png", "Easter", "7_4", R.drawable.easter_7_4, "https://cdn.example/photocollagemaker/storytemplates/easter/easter_7_4.png", 1);
            this.templates.add(template141);
        } else if (index == 8) {
            TemplateInfo template142 = new TemplateInfo("family_8_0.png", "Family", "8_0", R.drawable.family_8_0, "https://cdn.example/photocollagemaker/storytemplates/family/family_8_0.png", 1);
            this.templates.add(template142);
            TemplateInfo template143 = new TemplateInfo("family_8_1.png", "Family", "8_1", R.drawable.family_8_1, "https://cdn.example/photocollagemaker/storytemplates/family/family_8_1.png", 1);
            this.templates.add(template143);
            TemplateInfo template144 = new TemplateInfo("family_8_2.png", "Family", "8_2", R.drawable.family_8_2, "https://cdn.example/photocollagemaker/storytemplates/family/family_8_2.png", 1);
            this.templates.add(template144);
            TemplateInfo template145 = new TemplateInfo("family_8_3.png", "Family", "8_3", R.drawable.family_8_3, "https://cdn.example/photocollagemaker/storytemplates/family/family_8_3.png", 1);
            this.templates.add(template145);
            TemplateInfo template146 = new TemplateInfo("family_8_4.png", "Family", "8_4", R.drawable.family_8_4, "https://cdn.example/photocollagemaker/storytemplates/family/family_8_4.png", 3);
            this.templates.add(template146);
        } else if (index == 9) {
            TemplateInfo template147 = new TemplateInfo("fashion_9_0.png", "Fashion", "9_0", R.drawable.fashion_9_0, "https://cdn.example/photocollagemaker/storytemplates/fashion/fashion_9_0.png", 1);
            this.templates.add(template147);
            TemplateInfo template148 = new TemplateInfo("fashion_9_1.png", "Fashion", "9_1", R.drawable.fashion_9_1, "https://cdn.example/photocollagemaker/storytemplates/fashion/fashion_9_1.png", 2);
            this.templates.add(template148);
            TemplateInfo template149 = new TemplateInfo("fashion_9_3.png", "Fashion", "9_3", R.drawable.fashion_9_3, "https://cdn.example/photocollagemaker/storytemplates/fashion/fashion_9_3.png", 1);
            this.templates.add(template149);
            TemplateInfo template150 = new TemplateInfo("fashion_9_4.png", "Fashion", "9_4", R.drawable.fashion_9_4, "https://cdn.example/photocollagemaker/storytemplates/fashion/fashion_9_4.png", 9);
            this.templates.add(template150);
        } else if (index == 10) {
            TemplateInfo template151 = new TemplateInfo("fathersday_10_0.png", "Fathers Day", "10_0", R.drawable.fathersday_10_0, "https://cdn.example/photocollagemaker/storytemplates/fathersday/fathersday_10_0.png", 2);
            this.templates.add(template151);
            TemplateInfo template152 = new TemplateInfo("fathersday_10_1.png", "Fathers Day", "10_1", R.drawable.fathersday_10_1, "https://cdn.example/photocollagemaker/storytemplates/fathersday/fathersday_10_1.png", 3);
            this.templates.add(template152);
            TemplateInfo template153 = new TemplateInfo("fathersday_10_2.png", "Fathers Day", "10_2", R.drawable.fathersday_10_2, "https://cdn.example/photocollagemaker/storytemplates/fathersday/fathersday_10_2.png", 2);
            this.templates.add(template153);
            TemplateInfo template154 = new TemplateInfo("fathersday_10_3.png", "Fathers Day", "10_3", R.drawable.fathersday_10_3, "https://cdn.example/photocollagemaker/storytemplates/fathersday/fathersday_10_3.png", 1);
            this.templates.add(template154);
            TemplateInfo template155 = new TemplateInfo("fathersday_10_4.png", "Fathers Day", "10_4", R.drawable.fathersday_10_4, "https://cdn.example/photocollagemaker/storytemplates/fathersday/fathersday_10_4.png", 5);
            this.templates.add(template155);
        } else if (index == 11) {
            TemplateInfo template156 = new TemplateInfo("frames_11_0.png", "Frames", "11_0", R.drawable.frames_11_0, "https://cdn.example/photocollagemaker/storytemplates/frames/frames_11_0.png", 1);
            this.templates.add(template156);
            TemplateInfo template157 = new TemplateInfo("frames_11_1.png", "Frames", "11_1", R.drawable.frames_11_1, "https://cdn.example/photocollagemaker/storytemplates/frames/frames_11_1.png", 1);
            this.templates.add(template157);
            TemplateInfo template158 = new TemplateInfo("frames_11_2.png", "Frames", "11_2", R.drawable.frames_11_2, "https://cdn.example/photocollagemaker/storytemplates/frames/frames_11_2.png", 1);
            this.templates.add(template158);
            TemplateInfo template159 = new TemplateInfo("frames_11_3.png", "Frames", "11_3", R.drawable.frames_11_3, "https://cdn.example/photocollagemaker/storytemplates/frames/frames_11_3.png", 1);
            this.templates.add(template159);
            TemplateInfo template160 = new TemplateInfo("frames_11_4.png", "Frames", "11_4", R.drawable.frames_11_4, "https://cdn.example/photocollagemaker/storytemplates/frames/frames_11_4.png", 1);
            this.templates.add(template160);
        } else if (index == 12) {
            TemplateInfo template161 = new TemplateInfo("friendship_12_0.png", "Friendship", "12_0", R.drawable.friendship_12_0, "https://cdn.example/photocollagemaker/storytemplates/friendship/friendship_12_0.png", 1);
            this.templates.add(template161);
            TemplateInfo template162 = new TemplateInfo("friendship_12_1.png", "Friendship", "12_1", R.drawable.friendship_12_1, "https://cdn.example/photocollagemaker/storytemplates/friendship/friendship_12_1.png", 1);
            this.templates.add(template162);
            TemplateInfo template163 = new TemplateInfo("friendship_12_2.png", "Friendship", "12_2", R.drawable.friendship_12_2, "https://cdn.example/photocollagemaker/storytemplates/friendship/friendship_12_2.png", 1);
            this.templates.add(template163);
            TemplateInfo template164 = new TemplateInfo("friendship_12_3.png", "Friendship", "12_3", R.drawable.friendship_12_3, "https://cdn.example/photocollagemaker/storytemplates/friendship/friendship_12_3.png", 2);
            this.templates.add(template164);
            TemplateInfo template165 = new TemplateInfo("friendship_12_4.png", "Friendship", "12_4", R.drawable.friendship_12_4, "https://cdn.example/photocollagemaker/storytemplates/friendship/friendship_12_4.png", 2);
            this.templates.add(template165);
        } else if (index == 13) {
            TemplateInfo template166 = new TemplateInfo("life_13_0.png", "Life", "13_0", R.drawable.life_13_0, "https://cdn.example/photocollagemaker/storytemplates/life/life_13_0.png", 1);
            this.templates.add(template166);
            TemplateInfo template167 = new TemplateInfo("life_13_1.png", "Life", "13_1", R.drawable.life_13_1, "https://cdn.example/photocollagemaker/storytemplates/life/life_13_1.png", 1);
            this.templates.add(template167);
            TemplateInfo template168 = new TemplateInfo("life_13_2.png", "Life", "13_2", R.drawable.life_13_2, "https://cdn.example/photocollagemaker/storytemplates/life/life_13_2.png", 1);
            this.templates.add(template168);
            TemplateInfo template169 = new TemplateInfo("life_13_3.png", "Life", "13_3", R.drawable.life_13_3, "https://cdn.example/photocollagemaker/storytemplates/life/life_13_3.png", 1);
            this.templates.add(template169);
            TemplateInfo template170 = new TemplateInfo("life_13_4.png", "Life", "13_4", R.drawable.life_13_4, "https://cdn.example/photocollagemaker/storytemplates/life/life_13_4.png", 1);
            this.templates.add(template170);
        } else if (index == 14) {
            TemplateInfo template171 = new TemplateInfo("love_14_0.png", "Love", "14_0", R.drawable.love_14_0, "https://cdn.example/photocollagemaker/storytemplates/love/love_14_0.png", 1);
            this.templates.add(template171);
            TemplateInfo template172 = new TemplateInfo("love_14_1.png", "Love", "14_1", R.drawable.love_14_1, "https://cdn.example/photocollagemaker/storytemplates/love/love_14_1.png", 1);
            this.templates.add(template172);
            TemplateInfo template173 = new TemplateInfo("love_14_2.png", "Love", "14_2", R.drawable.love_14_2, "https://cdn.example/photocollagemaker/storytemplates/love/love_14_2.png", 1);
            this.templates.add(template173);
            TemplateInfo template174 = new TemplateInfo("love_14_3.png", "Love", "14_3", R.drawable.love_14_3, "https://cdn.example/photocollagemaker/storytemplates/love/love_14_3.png", 1);
            this.templates.add(template174);
            TemplateInfo template175 = new TemplateInfo("love_14_4.png", "Love", "14_4", R.drawable.love_14_4, "https://cdn.example/photocollagemaker/storytemplates/love/love_14_4.png", 1);
            this.templates.add(template175);
        } else if (index == 15) {
            TemplateInfo template176 = new TemplateInfo("mothersday_15_0.png", "Mothers Day", "15_0", R.drawable.mothersday_15_0, "https://cdn.example/photocollagemaker/storytemplates/mothersday/mothersday_15_0.png", 1);
            this.templates.add(template176);
            TemplateInfo template177 = new TemplateInfo("mothersday_15_1.png", "Mothers Day", "15_1", R.drawable.mothersday_15_1, "https://cdn.example/photocollagemaker/storytemplates/mothersday/mothersday_15_1.png", 1);
            this.templates.add(template177);
            TemplateInfo template178 = new TemplateInfo("mothersday_15_2.png", "Mothers Day", "15_2", R.drawable.mothersday_15_2, "https://cdn.example/photocollagemaker/storytemplates/mothersday/mothersday_15_2.png", 1);
            this.templates.add(template178);
            TemplateInfo template179 = new TemplateInfo("mothersday_15_3.png", "Mothers Day", "15_3", R.drawable.mothersday_15_3, "https://cdn.example/photocollagemaker/storytemplates/mothersday/mothersday_15_3.png", 1);
            this.templates.add(template179);
            TemplateInfo template180 = new TemplateInfo("mothersday_15_4.png", "Mothers Day", "15_4", R.drawable.mothersday_15_4, "https://cdn.example/photocollagemaker/storytemplates/mothersday/mothersday_15_4.png", 1);
            this.templates.add(template180);
        } else if (index == 16) {
            TemplateInfo template181 = new TemplateInfo("newyear_16_0.png", "New Year", "16_0", R.drawable.newyear_16_0, "https://cdn.example/photocollagemaker/storytemplates/newyear/newyear_16_0.png", 1);
            this.templates.add(template181);
            TemplateInfo template182 = new TemplateInfo("newyear_16_1.png", "New Year", "16_1", R.drawable.newyear_16_1, "https://cdn.example/photocollagemaker/storytemplates/newyear/newyear_16_1.png", 1);
            this.templates.add(template182);
            TemplateInfo template183 = new TemplateInfo("newyear_16_2.png", "New Year", "16_2", R.drawable.newyear_16_2, "https://cdn.example/photocollagemaker/storytemplates/newyear/newyear_16_2.png", 1);
            this.templates.add(template183);
            TemplateInfo template184 = new TemplateInfo("newyear_16_3.png", "New Year", "16_3", R.drawable.newyear_16_3, "https://cdn.example/photocollagemaker/storytemplates/newyear/newyear_16_3.png", 1);
            this.templates.add(template184);
        } else if (index == 17) {
            TemplateInfo template185 = new TemplateInfo("spring_17_0.png", "Spring", "17_0", R.drawable.spring_17_0, "https://cdn.example/photocollagemaker/storytemplates/spring/spring_17_0.png", 1);
            this.templates.add(template185);
            TemplateInfo template186 = new TemplateInfo("spring_17_1.png", "Spring", "17_1", R.drawable.spring_17_1, "https://cdn.example/photocollagemaker/storytemplates/spring/spring_17_1.png", 1);
            this.templates.add(template186);
            TemplateInfo template187 = new TemplateInfo("spring_17_2.png", "Spring", "17_2", R.drawable.spring_17_2, "https://cdn.example/photocollagemaker/storytemplates/spring/spring_17_2.png", 1);
            this.templates.add(template187);
            TemplateInfo template188 = new TemplateInfo("spring_17_3.png", "Spring", "17_3", R.drawable.spring_17_3, "https://cdn.example/photocollagemaker/storytemplates/spring/spring_17_3.png", 1);
            this.templates.add(template188);
            TemplateInfo template189 = new TemplateInfo("spring_17_4.png", "Spring", "17_4", R.drawable.spring_17_4, "https://cdn.example/photocollagemaker/storytemplates/spring/spring_17_4.png", 1);
            this.templates.add(template189);
        } else if (index == 18) {
            TemplateInfo template190 = new TemplateInfo("summer_18_0.png", "Summer", "18_0", R.drawable.summer_18_0, "https://cdn.example/photocollagemaker/storytemplates/summer/summer_18_0.png", 1);
            this.templates.add(template190);
            TemplateInfo template191 = new TemplateInfo("summer_18_1.png", "Summer", "18_1", R.drawable.summer_18_1, "https://cdn.example/photocollagemaker/storytemplates/summer/summer_18_1.png", 1);
            this.templates.add(template191);
            TemplateInfo template192 = new TemplateInfo("summer_18_2.png", "Summer", "18_2", R.drawable.summer_18_2, "https://cdn.example/photocollagemaker/storytemplates/summer/summer_18_2.png", 1);
            this.templates.add(template192);
            TemplateInfo template193 = new TemplateInfo("summer_18_3.png", "Summer", "18_3", R.drawable.summer_18_3, "https://cdn.example/photocollagemaker/storytemplates/summer/summer_18_3.png", 1);
            this.templates.add(template193);
        } else if (index == 19) {
            TemplateInfo template194 = new TemplateInfo("travel_19_0.png", "Travel", "19_0", R.drawable.travel_19_0, "https://cdn.example/photocollagemaker/storytemplates/travel/travel_19_0.png", 2);
            this.templates.add(template194);
            TemplateInfo template195 = new TemplateInfo("travel_19_1.png", "Travel", "19_1", R.drawable.travel_19_1, "https://cdn.example/photocollagemaker/storytemplates/travel/travel_19_1.png", 2);
            this.templates.add(template195);
            TemplateInfo template196 = new TemplateInfo("travel_19_2.png", "Travel", "19_2", R.drawable.travel_19_2, "https://cdn.example/photocollagemaker/storytemplates/travel/travel_19_2.png", 2);
            this.templates.add(template196);
            TemplateInfo template197 = new TemplateInfo("travel_19_3.png", "Travel", "19_3", R.drawable.travel_19_3, "https://cdn.example/photocollagemaker/storytemplates/travel/travel_19_3.png", 2);
            this.templates.add(template197);
            TemplateInfo template198 = new TemplateInfo("travel_19_4.png", "Travel", "19_4", R.drawable.travel_19_4, "https://cdn.example/photocollagemaker/storytemplates/travel/travel_19_4.png", 2);
            this.templates.add(template198);
        } else if (index == 20) {
            TemplateInfo template199 = new TemplateInfo("winter_21_0.png", "Winter", "21_0", R.drawable.winter_21_0, "https://cdn.example/photocollagemaker/storytemplates/winter/winter_21_0.png", 1);
            this.templates.add(template199);
            TemplateInfo template200 = new TemplateInfo("winter_21_1.png", "Winter", "21_1", R.drawable.winter_21_1, "https://cdn.example/photocollagemaker/storytemplates/winter/winter_21_1.png", 1);
            this.templates.add(template200);
            TemplateInfo template201 = new TemplateInfo("winter_21_2.png", "Winter", "21_2", R.drawable.winter_21_2, "https://cdn.example/photocollagemaker/storytemplates/winter/winter_21_2.png", 1);
            this.templates.add(template201);
            TemplateInfo template202 = new TemplateInfo("winter_21_3.png", "Winter", "21_3", R.drawable.winter_21_3, "https://cdn.example/photocollagemaker/storytemplates/winter/winter_21_3.png", 1);
            this.templates.add(template202);
        }
    }

    // closes a stream, ignoring a null stream and any failure while closing
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Downloads the image of one TemplateInfo on a worker thread and reports percent progress to a
     * dialog. On the main thread it then stores the result into templates at position and writes
     * the image into templateDir. Construct it with the activity that hosts the dialog, and
     * execute it once with the template as the only argument.
     */
    public final class TemplateDownloadTask extends AsyncTask<TemplateInfo, Integer, TemplateInfo> {
        /**
         * Created in onPreExecute and dismissed at the end of onPostExecute.
         */
        public ProgressDialog progressDialog;
        public Activity activity;

        /**
         * Scheme and host the template URLs are fetched from; their paths stay as listed.
         */
        public String server;

        /**
         * The activity builds the progress dialog and gives the template server setting.
         */
        public TemplateDownloadTask(Activity act) {
            // Kept for onPreExecute, where the dialog needs an activity context.
            this.activity = act;
            // The server string comes from AdConfig.getTemplateServer, given the template_server
            // string resource; doInBackground swaps it in for TEMPLATE_HOST.
            this.server = new AdConfig(act).getTemplateServer(act.getString(R.string.template_server));
        }

        @Override // android.os.AsyncTask
        public void onPreExecute() {
            // Set on the main thread before the dialog appears, so the flag is already true when
            // doInBackground starts.
            TemplateTypesFragment.isDownloading = true;
            // A new dialog for each run; an earlier task's dialog was dismissed in that task's own
            // onPostExecute.
            this.progressDialog = new ProgressDialog(this.activity);
            this.progressDialog.setTitle("In progress...");
            this.progressDialog.setMessage("Loading...");
            // Style 1 with a maximum of 100 and indeterminate off shows a determinate bar that
            // takes the percentages published from doInBackground unchanged.
            this.progressDialog.setProgressStyle(1);
            this.progressDialog.setIndeterminate(false);
            this.progressDialog.setMax(100);
            // Letting the user cancel the dialog, for example with Back, triggers
            // DownloadCancelListener.
            this.progressDialog.setCancelable(true);
            // The listener cancels the static downloadTask rather than this instance, so the two
            // must be the same object for cancelling the dialog to stop this download.
            this.progressDialog.setOnCancelListener(new DownloadCancelListener());
            this.progressDialog.show();
        }

        @Override // android.os.AsyncTask
        public void onProgressUpdate(Integer... values) {
            // Only the first value is used; doInBackground publishes one value per call.
            this.progressDialog.setProgress(values[0].intValue());
        }

        @Override // android.os.AsyncTask
        public TemplateInfo doInBackground(TemplateInfo... templateInformations) {
            StringBuilder sb = new StringBuilder();
            sb.append("Tab Index : ");
            sb.append(TemplateTypesActivity.selectedTab);
            Log.i("myTab", sb.toString());
            // Cleared first, so a failed download cannot return the image of a previous download.
            TemplateTypesFragment.this.bitmap = null;
            InputStream input = null;
            BufferedOutputStream tempOutput = null;
            try {
                // If server is S, a listed URL made of TEMPLATE_HOST plus a path becomes S plus
                // that same path. A url that does not contain TEMPLATE_HOST is used unchanged.
                URL url = new URL(templateInformations[0].url.replace(TEMPLATE_HOST, server));
                // This connection is opened only to read the length, which is -1 when the server
                // sends none and then turns off the progress updates below. The bytes come from a
                // second connection opened by openStream.
                int fileLength = url.openConnection().getContentLength();
                // Each read below returns at most 512 bytes from this buffered network stream.
                input = new BufferedInputStream(url.openStream());
                // The whole image is kept in memory, because BitmapFactory decodes it from a byte
                // array afterwards.
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                tempOutput = new BufferedOutputStream(output);
                // Each 512-byte read publishes one progress update when the length is known.
                byte[] buffer = new byte[512];
                // Declared long so that 100 * total cannot overflow an int before the division.
                long total = 0;
                while (true) {
                    int count = input.read(buffer);
                    // -1 marks the end of the stream. Reads shorter than 512 bytes are normal and
                    // are counted as they arrive.
                    if (count == -1) {
                        break;
                    }
                    total += count;
                    Log.d("Downloading", "total " + total + " Count " + count);
                    if (fileLength > 0) {
                        // Integer percentage. With fileLength 2048, a first read of 512 bytes
                        // gives 100*512/2048 = 25, while a first read of 300 gives 30000/2048 =
                        // 14.
                        publishProgress(Integer.valueOf((int) ((100 * total) / fileLength)));
                    }
                    // Written after the progress call, so the reported percentage already counts
                    // the bytes being buffered here.
                    tempOutput.write(buffer, 0, count);
                }
                // Pushes what the buffered stream still holds into output; without it, toByteArray
                // could miss the final partial buffer.
                tempOutput.flush();
                BitmapFactory.Options opt = new BitmapFactory.Options();
                // inSampleSize 1 decodes the image at full resolution.
                opt.inSampleSize = 1;
                byte[] imageData = output.toByteArray();
                // decodeByteArray returns null for data it cannot decode, and that case is then
                // handled like a failed download.
                TemplateTypesFragment.this.bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length, opt);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
                Log.i("printStack", "" + e);
            } finally {
                // Input is closed first. Closing tempOutput also closes the ByteArrayOutputStream
                // under it, which does not affect bytes already copied out.
                closeQuietly(input);
                closeQuietly(tempOutput);
            }
            StringBuilder sb2 = new StringBuilder();
            sb2.append("URL : ");
            // Logs the listed URL, not the server-rewritten one.
            sb2.append(templateInformations[0].url);
            Log.i("positionClicked", sb2.toString());
            // Puts the decoded image, or null, on the template object that goes to onPostExecute.
            if (TemplateTypesFragment.this.bitmap != null) {
                templateInformations[0].bitmap = TemplateTypesFragment.this.bitmap;
            } else {
                templateInformations[0].bitmap = null;
            }
            // The same object that was passed to execute is returned, so the bitmap set here is
            // visible to every holder of that TemplateInfo.
            return templateInformations[0];
        }

        @Override // android.os.AsyncTask
        public void onPostExecute(TemplateInfo template) {
            if (template.bitmap != null) {
                template.downloaded = true;
                // Overwrites the slot at position with the template now flagged, then refreshes
                // the grid so that cell redraws.
                TemplateTypesFragment.this.templates.set(TemplateTypesFragment.this.position, template);
                TemplateTypesFragment.this.gridAdapter.notifyDataSetChanged();
                TemplateTypesFragment templateTypesFragment = TemplateTypesFragment.this;
                Bitmap bmp = template.bitmap;
                int position = TemplateTypesFragment.this.position;
                String templateName = template.name;
                TemplateTypesFragment templateTypesFragment2 = TemplateTypesFragment.this;
                // The activity gives the context for getDir; template's bitmap and name were
                // copied into locals first.
                ContextWrapper cw = new ContextWrapper(templateTypesFragment.getActivity());
                // The same directory that LoadTemplatesRunnable scans, so the file written here
                // makes the next load flag this template.
                File directory = cw.getDir("templateDir", 0);
                Log.i("myImagePath", "Directory : " + directory.getAbsolutePath());
                // The file is named after template.name, for example birthday_3_2.png, which is
                // the name the loader compares against.
                templateTypesFragment2.imageFile = new File(directory, templateName);
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(templateTypesFragment2.imageFile);
                    // PNG is lossless, so the encoder ignores the quality argument of 100. Any
                    // exception while opening or writing the file is printed and the flow
                    // continues.
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                Log.i("myImagePath", "" + directory.getAbsolutePath());
                // Cleared only after the file write, so the flag stays true while the image is
                // being saved.
                TemplateTypesFragment.isDownloading = false;
            } else {
                // For a failed or undecodable download, the slot is rewritten and redrawn with
                // downloaded false.
                template.downloaded = false;
                TemplateTypesFragment.this.templates.set(TemplateTypesFragment.this.position, template);
                TemplateTypesFragment.this.gridAdapter.notifyDataSetChanged();
                TemplateTypesFragment.isDownloading = false;
            }
            // Reached on both paths, after the list and file work, so the dialog stays up until
            // the grid has been updated.
            this.progressDialog.dismiss();
        }
    }
}
