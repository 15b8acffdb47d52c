/*
 * Implements four unrelated callbacks in one class, each reading the owner as a different type. A
 * permission result from an activity-result launcher is turned into an explanatory dialog for the
 * denied permissions. A file save-result triggers saving the editor canvas, or shows a failure
 * message. A billing purchase update is logged and passed on to the billing helper's listener. A
 * rewarded-ad reward updates the story maker's ad config and refreshes its data. Only the method
 * that matches the owner's type can be called; any other one fails with ClassCastException at its
 * first cast.
 */
package app.dialog;

import app.task.AdConfig;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.content.pm.PermissionInfo;
import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import app.billing.BillingHelper;
import app.billing.HandlePurchaseCoroutine;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.ixmetor.photoeditor.collagemaker.image.editor.PhotoEditor.EditImageActivity;
import com.ixmetor.photoeditor.collagemaker.image.editor.PhotoEditor.SaveAndShareCallback;
import com.ixmetor.photoeditor.collagemaker.image.editor.PhotoEditor.FileSaveHelper;
import com.ixmetor.photoeditor.collagemaker.image.editor.activites.StoryMakerActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.billing.errors.BillingError;
import app.billing.listeners.PurchaseCallback;
import app.billing.tracking.BillingErrorTracker;

import app.checks.Checks;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.SaveSettings;

// Shared callback object: which method is used, and what owner holds, depends on the caller.
public final class PermissionCallback implements
        ActivityResultCallback,
        FileSaveHelper.SaveListener,
        OnUserEarnedRewardListener, PurchasesUpdatedListener {
        /** Each method casts owner straight to its own type; kind is not read. */
        public PermissionCallback(Object owner, int kind) {
            this.kind = kind;
            this.owner = owner;
        }

        public final int kind;
        public final Object owner;

        @Override
        public final void onActivityResult(Object maps){
            // getPermissionInfo throws a checked exception; it is passed on unchanged.
            try {
            // The result must be a Map of permission name to granted flag; the generic cast itself
            // is unchecked.
            PermissionHelper permissionHelper = (PermissionHelper) owner;
            //noinspection unchecked
            Map<String, Boolean> maps2 = (Map<String, Boolean>) maps;
            Checks.checkNotNullParameter(permissionHelper, "this$0");
            Checks.checkNotNullExpressionValue(maps2, "maps");

            Map<String,Boolean> result = new LinkedHashMap<>();

            // Keeps only denied entries, in iteration order. For example {CAMERA=true,
            // STORAGE=false} gives {STORAGE=false}. A null flag would throw NullPointerException
            // when it is unboxed.
            for (Map.Entry<String,Boolean> next : maps2.entrySet()) {
                if (!next.getValue()){
                    result.put(next.getKey(), next.getValue());
                }

            }

            List<PermissionHelper.PermissionInfo> descriptions = new ArrayList<>(result.size());

            for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                // Each denied permission is looked up in the PackageManager, and its label and
                // description resources are resolved to text for the dialog.
                PermissionInfo pInfo = permissionHelper.activity.getPackageManager().getPermissionInfo(entry.getKey(),
                        PackageManager.GET_META_DATA);
                String permission = entry.getKey();
                String name = permissionHelper.activity.getString(pInfo.labelRes);
                Checks.checkNotNullExpressionValue(name, "activity.getString(info.labelRes)");
                String description = permissionHelper.activity.getString(pInfo.descriptionRes);
                Checks.checkNotNullExpressionValue(description, "activity.getString(info.descriptionRes)");
                descriptions.add(new PermissionHelper.PermissionInfo(permission, name, description));
            }

            // Joins the entries with ", ", with no prefix, suffix or limit (-1), so the "..."
            // marker is never used. For two entries the result is "A, B". If nothing was denied,
            // the string is empty.
            String permissionDescriptions = CollectionsKt.joinToString(descriptions, ", ", "", "", -1, "...", PermissionDescriptionGetter.INSTANCE);
            // Tests every requested key, not only the denied ones, so the dialog appears only
            // while at least one requested permission is still missing.
            if (!permissionHelper.hasPermissions(permissionHelper.activity, (String[]) maps2.keySet().toArray(new String[0]))) {
                // Rationale flags are read for pendingRequests, which can differ from the keys in
                // the result map.
                ArrayList<String> pending = permissionHelper.pendingRequests;
                // The size hint only presizes the list.
                @SuppressWarnings("unchecked") ArrayList rationaleFlags = new ArrayList(
                        pending.size());

                for (Object item : pending) {
                    String p = (String) item;
                    rationaleFlags.add(permissionHelper.activity.shouldShowRequestPermissionRationale(p));
                }
                // Android returns false for a permission whose prompt will not be shown again, so
                // any false sends the user to App Settings. An empty pending list yields no false
                // and takes the OK-only branch.
                boolean noRationale = rationaleFlags.contains(false);
                AlertDialog.Builder dialog = new AlertDialog.Builder(permissionHelper.activity);

                if (noRationale) {
                    String fullDescription = "This lets you " + permissionDescriptions + ". \nTo enable this, click App Settings below and activate these permissions.";
                    dialog.setMessage(fullDescription)
                            .setPositiveButton("App Settings", (d, w) -> permissionHelper.activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", permissionHelper.activity.getPackageName(), null))))
                            .setNegativeButton(android.R.string.cancel, null);
                } else {
                    String fullDescription = "This lets you " + permissionDescriptions + ". \nPlease allow these permission to use this feature.";
                    // The null listener means OK just closes the dialog; asking again is left to
                    // the caller.
                    dialog.setMessage(fullDescription).setPositiveButton(android.R.string.ok, null);
                }
                dialog.show();
            }
            } catch (Throwable e) {
                // sneakyThrow never returns normally. The throw keyword only satisfies the
                // compiler, and the original throwable is what propagates, checked or not.
                throw sneakyThrow(e);
            }
        }

    @Override
    public final void onSaveResult(boolean success, String imagePath, String message, Uri uri){
        // The owner must be an EditImageActivity. On success, imagePath must be non-null; on
        // failure, a null message is replaced by a default.
        EditImageActivity editImageActivity = (EditImageActivity) owner;
        EditImageActivity.StickerAdapterHolder companion = EditImageActivity.stickerAdapterHolder;
        Checks.checkNotNullParameter(editImageActivity, "this$0");
        // On success the canvas is written to imagePath with transparency and clear-views turned
        // on, and SaveAndShareCallback gets the activity and uri for the later steps.
        if (success) {
            SaveSettings.Builder saveSettings = new SaveSettings.Builder();
            saveSettings.isTransparencyEnabled = true;
            saveSettings.isClearViewsEnabled = true;
            SaveSettings finalSaveSettings = saveSettings.build();
            PhotoEditor imageModeController = editImageActivity.editController;
            Checks.checkNotNull(imageModeController);
            Checks.checkNotNull(imagePath);

            imageModeController.saveAsFile(imagePath, finalSaveSettings,new SaveAndShareCallback(editImageActivity, uri));

        } else {
            // Only this failure branch dismisses the progress indicator; on success it is left
            // showing here.
            editImageActivity.dismissProgress();
            if (message == null) message = "Failed to save image";
            Checks.checkNotNull(message);
            editImageActivity.showMessage(message);
        }
    }

    /**
     * The purchases list is raw and is passed to HandlePurchaseCoroutine without being inspected.
     */
    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        BillingHelper billingInstance = (BillingHelper) owner;
        Checks.checkNotNullParameter(billingInstance, "this$0");
        Checks.checkNotNullParameter(billingResult, "billingResult");
        Log.d("BillingManager", "purchasesUpdatedListener: " + purchases);
        // Response codes: 0 ok, 1 cancelled by the user, 6 error, 7 already owned.
        switch (billingResult.a) {
            case 0: {
                BillingErrorTracker.log(BillingError.PURCHASED_SUCCESSFULLY);
                // Each successful update starts a coroutine in a new main-thread scope; nothing
                // here keeps or cancels that scope.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new HandlePurchaseCoroutine(purchases, billingInstance).run(continuation));
                return;
            }
            case 6: {
                BillingErrorTracker.log(BillingError.PURCHASING_ERROR);
                PurchaseCallback listener = billingInstance.purchaseListener;
                if (listener != null) {
                    // The message is read from lastError right after log(...), so it describes the
                    // error just recorded.
                    listener.onPurchaseResult(false, BillingErrorTracker.lastError.message);
                    return;
                }

                return;
            }
            case 1: {
                BillingErrorTracker.log(BillingError.PURCHASING_USER_CANCELLED);
                PurchaseCallback listener = billingInstance.purchaseListener;
                if (listener != null) {
                    listener.onPurchaseResult(false, BillingErrorTracker.lastError.message);
                    return;
                }

                return;
            }
            case 7: {
                BillingErrorTracker.log(BillingError.PURCHASING_ALREADY_OWNED);
                PurchaseCallback listener = billingInstance.purchaseListener;
                if (listener != null) {
                    // An already-owned product counts as success (true), with a fixed message
                    // instead of the tracker's.
                    listener.onPurchaseResult(true, "Already owned this product! No need to purchase");
                    return;
                }

                return;
            }
            // Other response codes are not logged, so the listener gets lastError from whatever
            // was logged before, with false.
            default: {
                PurchaseCallback listener = billingInstance.purchaseListener;
                if (listener != null) {
                    listener.onPurchaseResult(false, BillingErrorTracker.lastError.message);
                }
            }
        }
    }

    @Override
    public final void onUserEarnedReward(RewardItem it) {
        StoryMakerActivity storyMakerActivity = (StoryMakerActivity) owner;
        Checks.checkNotNullParameter(storyMakerActivity, "this$0");
        Checks.checkNotNullParameter(it, "it");
        Log.d("TAG", "The user earned the reward.");
        AdConfig billingHelper = storyMakerActivity.shareHelper;
        // shareHelper may be null; then update(1) is skipped, but the data refresh below still
        // runs.
        if (billingHelper != null) {
            billingHelper.update(1);
        }

        storyMakerActivity.getDataPasser().refresh();
        Log.i("rewardedAd", "onRewardedVideoCompleted");
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
