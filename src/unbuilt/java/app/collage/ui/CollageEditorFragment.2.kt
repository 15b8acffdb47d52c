package app.collage.ui

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.n_2
import androidx.activity.p
import androidx.fragment.app.Fragment
import com.applovin.impl.mediation.debugger.ui.testmode.b_2
import com.applovin.impl.mediation.debugger.ui.testmode.d_2
import com.ixmetor.photoeditor.collagemaker.image.editor.R
import app.collage.editor.UiUtils
import interfaces.CollageCallback
import java.util.Random

// Holds the name tables and image-view arrays, a random-index helper, the
// activity-index setter, the remove-ad dialog setup and the attach-time
// wiring to the host activity.
class CollageEditorFragment : Fragment() {
    var rootView: View? = null
    /**
     * This is set only in onAttach, from the host context. It is null before attach or when the
     * cast is skipped.
     */
    var provider: CollageCallback? = null
    /**
     * This starts empty and is never null, so callers can test isEmpty without a null check. It is
     * a var, so a whole new list can replace it.
     */
    var selectedPhotoPaths: ArrayList<String> = ArrayList()

    @JvmField
    var activityIndex: Int = 1

    var progressBar: ProgressBar? = null
    /**
     * dialog, hintText and removeAdText stay null until showRemoveAdDialog runs, and each call
     * replaces all three.
     */
    var dialog: Dialog? = null
    var hintText: TextView? = null
    var removeAdText: TextView? = null

    /**
     * 9920 fits in the lower 16 bits, which request codes issued from a fragment must do because
     * the fragment library rejects larger ones.
     */
    val THEME_EDITOR_REQUEST_CODE = 9920

    /**
     * This holds 162 names in order, so index i holds "iv" followed by i + 1: index 0 is "iv1" and
     * index 161 is "iv162".
     */
    val sampleEmoji = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75", "iv76", "iv77", "iv78", "iv79",
        "iv80", "iv81", "iv82", "iv83", "iv84", "iv85", "iv86", "iv87", "iv88", "iv89", "iv90", "iv91", "iv92",
        "iv93", "iv94", "iv95", "iv96", "iv97", "iv98", "iv99", "iv100", "iv101", "iv102", "iv103", "iv104",
        "iv105", "iv106", "iv107", "iv108", "iv109", "iv110", "iv111", "iv112", "iv113", "iv114", "iv115",
        "iv116", "iv117", "iv118", "iv119", "iv120", "iv121", "iv122", "iv123", "iv124", "iv125", "iv126",
        "iv127", "iv128", "iv129", "iv130", "iv131", "iv132", "iv133", "iv134", "iv135", "iv136", "iv137",
        "iv138", "iv139", "iv140", "iv141", "iv142", "iv143", "iv144", "iv145", "iv146", "iv147", "iv148",
        "iv149", "iv150", "iv151", "iv152", "iv153", "iv154", "iv155", "iv156", "iv157", "iv158", "iv159",
        "iv160", "iv161", "iv162"
    )
    /**
     * This holds 147 names, "iv1" at index 0 through "iv147" at index 146.
     */
    val sampleEffects = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75", "iv76", "iv77", "iv78", "iv79",
        "iv80", "iv81", "iv82", "iv83", "iv84", "iv85", "iv86", "iv87", "iv88", "iv89", "iv90", "iv91", "iv92",
        "iv93", "iv94", "iv95", "iv96", "iv97", "iv98", "iv99", "iv100", "iv101", "iv102", "iv103", "iv104",
        "iv105", "iv106", "iv107", "iv108", "iv109", "iv110", "iv111", "iv112", "iv113", "iv114", "iv115",
        "iv116", "iv117", "iv118", "iv119", "iv120", "iv121", "iv122", "iv123", "iv124", "iv125", "iv126",
        "iv127", "iv128", "iv129", "iv130", "iv131", "iv132", "iv133", "iv134", "iv135", "iv136", "iv137",
        "iv138", "iv139", "iv140", "iv141", "iv142", "iv143", "iv144", "iv145", "iv146", "iv147"
    )
    /**
     * This holds 261 entries, which previewShader's slot count matches.
     */
    val sampleCaptions = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75", "iv76", "iv77", "iv78", "iv79",
        "iv80", "iv81", "iv82", "iv83", "iv84", "iv85", "iv86", "iv87", "iv88", "iv89", "iv90", "iv91", "iv92",
        "iv93", "iv94", "iv95", "iv96", "iv97", "iv98", "iv99", "iv100", "iv101", "iv102", "iv103", "iv104",
        "iv105", "iv106", "iv107", "iv108", "iv109", "iv110", "iv111", "iv112", "iv113", "iv114", "iv115",
        "iv116", "iv117", "iv118", "iv119", "iv120", "iv121", "iv122", "iv123", "iv124", "iv125", "iv126",
        "iv127", "iv128", "iv129", "iv130", "iv131", "iv132", "iv133", "iv134", "iv135", "iv136", "iv137",
        "iv138", "iv139", "iv140", "iv141", "iv142", "iv143", "iv144", "iv145", "iv146", "iv147", "iv148",
        "iv149", "iv150", "iv151", "iv152", "iv153", "iv154", "iv155", "iv156", "iv157", "iv158", "iv159",
        "iv160", "iv161", "iv162", "iv163", "iv164", "iv165", "iv166", "iv167", "iv168", "iv169", "iv170",
        "iv171", "iv172", "iv173", "iv174", "iv175", "iv176", "iv177", "iv178", "iv179", "iv180", "iv181",
        "iv182", "iv183", "iv184", "iv185", "iv186", "iv187", "iv188", "iv189", "iv190", "iv191", "iv192",
        "iv193", "iv194", "iv195", "iv196", "iv197", "iv198", "iv199", "iv200", "iv200", "iv201", "iv202",
        "iv203", "iv204", "iv205", "iv206", "iv207", "iv208", "iv209", "iv210", "iv211", "iv212", "iv213",
        "iv214", "iv215", "iv216", "iv217", "iv218", "iv219", "iv220", "iv221", "iv222", "iv223", "iv224",
        "iv225", "iv226", "iv227", "iv228", "iv229", "iv230", "iv231", "iv232", "iv233", "iv234", "iv235",
        "iv236", "iv237", "iv238", "iv239", "iv240", "iv241", "iv242", "iv243", "iv244", "iv245", "iv246",
        "iv247", "iv248", "iv249", "iv250", "iv251", "iv252", "iv253", "iv254", "iv255", "iv256", "iv257",
        "iv258", "iv259", "iv260"
    )
    /**
     * This holds 185 names, "iv1" at index 0 through "iv185" at index 184.
     */
    val sampleBlurs = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75", "iv76", "iv77", "iv78", "iv79",
        "iv80", "iv81", "iv82", "iv83", "iv84", "iv85", "iv86", "iv87", "iv88", "iv89", "iv90", "iv91", "iv92",
        "iv93", "iv94", "iv95", "iv96", "iv97", "iv98", "iv99", "iv100", "iv101", "iv102", "iv103", "iv104",
        "iv105", "iv106", "iv107", "iv108", "iv109", "iv110", "iv111", "iv112", "iv113", "iv114", "iv115",
        "iv116", "iv117", "iv118", "iv119", "iv120", "iv121", "iv122", "iv123", "iv124", "iv125", "iv126",
        "iv127", "iv128", "iv129", "iv130", "iv131", "iv132", "iv133", "iv134", "iv135", "iv136", "iv137",
        "iv138", "iv139", "iv140", "iv141", "iv142", "iv143", "iv144", "iv145", "iv146", "iv147", "iv148",
        "iv149", "iv150", "iv151", "iv152", "iv153", "iv154", "iv155", "iv156", "iv157", "iv158", "iv159",
        "iv160", "iv161", "iv162", "iv163", "iv164", "iv165", "iv166", "iv167", "iv168", "iv169", "iv170",
        "iv171", "iv172", "iv173", "iv174", "iv175", "iv176", "iv177", "iv178", "iv179", "iv180", "iv181",
        "iv182", "iv183", "iv184", "iv185"
    )
    /**
     * This holds 164 names, "iv1" at index 0 through "iv164" at index 163.
     */
    val sampleBadges = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75", "iv76", "iv77", "iv78", "iv79",
        "iv80", "iv81", "iv82", "iv83", "iv84", "iv85", "iv86", "iv87", "iv88", "iv89", "iv90", "iv91", "iv92",
        "iv93", "iv94", "iv95", "iv96", "iv97", "iv98", "iv99", "iv100", "iv101", "iv102", "iv103", "iv104",
        "iv105", "iv106", "iv107", "iv108", "iv109", "iv110", "iv111", "iv112", "iv113", "iv114", "iv115",
        "iv116", "iv117", "iv118", "iv119", "iv120", "iv121", "iv122", "iv123", "iv124", "iv125", "iv126",
        "iv127", "iv128", "iv129", "iv130", "iv131", "iv132", "iv133", "iv134", "iv135", "iv136", "iv137",
        "iv138", "iv139", "iv140", "iv141", "iv142", "iv143", "iv144", "iv145", "iv146", "iv147", "iv148",
        "iv149", "iv150", "iv151", "iv152", "iv153", "iv154", "iv155", "iv156", "iv157", "iv158", "iv159",
        "iv160", "iv161", "iv162", "iv163", "iv164"
    )
    /**
     * This holds 81 names, "iv1" at index 0 through "iv81" at index 80.
     */
    val sampleFilters = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75", "iv76", "iv77", "iv78", "iv79",
        "iv80", "iv81"
    )
    /**
     * This holds 67 names, "iv1" at index 0 through "iv67" at index 66.
     */
    val sampleFonts = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67"
    )
    /**
     * This holds 101 names, "iv1" at index 0 through "iv101" at index 100.
     */
    val sampleSelectedTheme = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75", "iv76", "iv77", "iv78", "iv79",
        "iv80", "iv81", "iv82", "iv83", "iv84", "iv85", "iv86", "iv87", "iv88", "iv89", "iv90", "iv91", "iv92",
        "iv93", "iv94", "iv95", "iv96", "iv97", "iv98", "iv99", "iv100", "iv101"
    )
    /**
     * This holds 141 names, "iv1" at index 0 through "iv141" at index 140.
     */
    val sampleStickers = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75", "iv76", "iv77", "iv78", "iv79",
        "iv80", "iv81", "iv82", "iv83", "iv84", "iv85", "iv86", "iv87", "iv88", "iv89", "iv90", "iv91", "iv92",
        "iv93", "iv94", "iv95", "iv96", "iv97", "iv98", "iv99", "iv100", "iv101", "iv102", "iv103", "iv104",
        "iv105", "iv106", "iv107", "iv108", "iv109", "iv110", "iv111", "iv112", "iv113", "iv114", "iv115",
        "iv116", "iv117", "iv118", "iv119", "iv120", "iv121", "iv122", "iv123", "iv124", "iv125", "iv126",
        "iv127", "iv128", "iv129", "iv130", "iv131", "iv132", "iv133", "iv134", "iv135", "iv136", "iv137",
        "iv138", "iv139", "iv140", "iv141"
    )
    /**
     * This holds 38 names, "iv1" at index 0 through "iv38" at index 37.
     */
    val sampleSecondRight = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38"
    )
    /**
     * This holds 72 names, "iv1" at index 0 through "iv72" at index 71.
     */
    val sampleThirdRight = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72"
    )
    /**
     * This holds 113 names, "iv1" at index 0 through "iv113" at index 112.
     */
    val sampleFourthRight = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75", "iv76", "iv77", "iv78", "iv79",
        "iv80", "iv81", "iv82", "iv83", "iv84", "iv85", "iv86", "iv87", "iv88", "iv89", "iv90", "iv91", "iv92",
        "iv93", "iv94", "iv95", "iv96", "iv97", "iv98", "iv99", "iv100", "iv101", "iv102", "iv103", "iv104",
        "iv105", "iv106", "iv107", "iv108", "iv109", "iv110", "iv111", "iv112", "iv113"
    )
    /**
     * This holds 110 names, "iv1" at index 0 through "iv110" at index 109.
     */
    val sampleFiveRight = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75", "iv76", "iv77", "iv78", "iv79",
        "iv80", "iv81", "iv82", "iv83", "iv84", "iv85", "iv86", "iv87", "iv88", "iv89", "iv90", "iv91", "iv92",
        "iv93", "iv94", "iv95", "iv96", "iv97", "iv98", "iv99", "iv100", "iv101", "iv102", "iv103", "iv104",
        "iv105", "iv106", "iv107", "iv108", "iv109", "iv110"
    )
    /**
     * This holds 49 names, "iv1" at index 0 through "iv49" at index 48.
     */
    val sampleSixRight = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49"
    )
    /**
     * This holds 36 names, "iv1" at index 0 through "iv36" at index 35.
     */
    val sampleEightRight = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36"
    )
    /**
     * This holds 82 names, "iv1" at index 0 through "iv82" at index 81.
     */
    val sampleopacity = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75", "iv76", "iv77", "iv78", "iv79",
        "iv80", "iv81", "iv82"
    )
    /**
     * This holds 188 names, "iv1" at index 0 through "iv188" at index 187.
     */
    val sampleSelectedMusic = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75", "iv76", "iv77", "iv78", "iv79",
        "iv80", "iv81", "iv82", "iv83", "iv84", "iv85", "iv86", "iv87", "iv88", "iv89", "iv90", "iv91", "iv92",
        "iv93", "iv94", "iv95", "iv96", "iv97", "iv98", "iv99", "iv100", "iv101", "iv102", "iv103", "iv104",
        "iv105", "iv106", "iv107", "iv108", "iv109", "iv110", "iv111", "iv112", "iv113", "iv114", "iv115",
        "iv116", "iv117", "iv118", "iv119", "iv120", "iv121", "iv122", "iv123", "iv124", "iv125", "iv126",
        "iv127", "iv128", "iv129", "iv130", "iv131", "iv132", "iv133", "iv134", "iv135", "iv136", "iv137",
        "iv138", "iv139", "iv140", "iv141", "iv142", "iv143", "iv144", "iv145", "iv146", "iv147", "iv148",
        "iv149", "iv150", "iv151", "iv152", "iv153", "iv154", "iv155", "iv156", "iv157", "iv158", "iv159",
        "iv160", "iv161", "iv162", "iv163", "iv164", "iv165", "iv166", "iv167", "iv168", "iv169", "iv170",
        "iv171", "iv172", "iv173", "iv174", "iv175", "iv176", "iv177", "iv178", "iv179", "iv180", "iv181",
        "iv182", "iv183", "iv184", "iv185", "iv186", "iv187", "iv188"
    )
    /**
     * This holds 178 names, "iv1" at index 0 through "iv178" at index 177.
     */
    val sampleselectedSeek = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75", "iv76", "iv77", "iv78", "iv79",
        "iv80", "iv81", "iv82", "iv83", "iv84", "iv85", "iv86", "iv87", "iv88", "iv89", "iv90", "iv91", "iv92",
        "iv93", "iv94", "iv95", "iv96", "iv97", "iv98", "iv99", "iv100", "iv101", "iv102", "iv103", "iv104",
        "iv105", "iv106", "iv107", "iv108", "iv109", "iv110", "iv111", "iv112", "iv113", "iv114", "iv115",
        "iv116", "iv117", "iv118", "iv119", "iv120", "iv121", "iv122", "iv123", "iv124", "iv125", "iv126",
        "iv127", "iv128", "iv129", "iv130", "iv131", "iv132", "iv133", "iv134", "iv135", "iv136", "iv137",
        "iv138", "iv139", "iv140", "iv141", "iv142", "iv143", "iv144", "iv145", "iv146", "iv147", "iv148",
        "iv149", "iv150", "iv151", "iv152", "iv153", "iv154", "iv155", "iv156", "iv157", "iv158", "iv159",
        "iv160", "iv161", "iv162", "iv163", "iv164", "iv165", "iv166", "iv167", "iv168", "iv169", "iv170",
        "iv171", "iv172", "iv173", "iv174", "iv175", "iv176", "iv177", "iv178"
    )
    /**
     * This holds 227 names, "iv1" at index 0 through "iv227" at index 226.
     */
    val sampleStickerCropImage = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75", "iv76", "iv77", "iv78", "iv79",
        "iv80", "iv81", "iv82", "iv83", "iv84", "iv85", "iv86", "iv87", "iv88", "iv89", "iv90", "iv91", "iv92",
        "iv93", "iv94", "iv95", "iv96", "iv97", "iv98", "iv99", "iv100", "iv101", "iv102", "iv103", "iv104",
        "iv105", "iv106", "iv107", "iv108", "iv109", "iv110", "iv111", "iv112", "iv113", "iv114", "iv115",
        "iv116", "iv117", "iv118", "iv119", "iv120", "iv121", "iv122", "iv123", "iv124", "iv125", "iv126",
        "iv127", "iv128", "iv129", "iv130", "iv131", "iv132", "iv133", "iv134", "iv135", "iv136", "iv137",
        "iv138", "iv139", "iv140", "iv141", "iv142", "iv143", "iv144", "iv145", "iv146", "iv147", "iv148",
        "iv149", "iv150", "iv151", "iv152", "iv153", "iv154", "iv155", "iv156", "iv157", "iv158", "iv159",
        "iv160", "iv161", "iv162", "iv163", "iv164", "iv165", "iv166", "iv167", "iv168", "iv169", "iv170",
        "iv171", "iv172", "iv173", "iv174", "iv175", "iv176", "iv177", "iv178", "iv179", "iv180", "iv181",
        "iv182", "iv183", "iv184", "iv185", "iv186", "iv187", "iv188", "iv189", "iv190", "iv191", "iv192",
        "iv193", "iv194", "iv195", "iv196", "iv197", "iv198", "iv199", "iv200", "iv201", "iv202", "iv203",
        "iv204", "iv205", "iv206", "iv207", "iv208", "iv209", "iv210", "iv211", "iv212", "iv213", "iv214",
        "iv215", "iv216", "iv217", "iv218", "iv219", "iv220", "iv221", "iv222", "iv223", "iv224", "iv225",
        "iv226", "iv227"
    )
    /**
     * This holds 195 names, "iv1" at index 0 through "iv195" at index 194.
     */
    val sampleSelectedBlend = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75", "iv76", "iv77", "iv78", "iv79",
        "iv80", "iv81", "iv82", "iv83", "iv84", "iv85", "iv86", "iv87", "iv88", "iv89", "iv90", "iv91", "iv92",
        "iv93", "iv94", "iv95", "iv96", "iv97", "iv98", "iv99", "iv100", "iv101", "iv102", "iv103", "iv104",
        "iv105", "iv106", "iv107", "iv108", "iv109", "iv110", "iv111", "iv112", "iv113", "iv114", "iv115",
        "iv116", "iv117", "iv118", "iv119", "iv120", "iv121", "iv122", "iv123", "iv124", "iv125", "iv126",
        "iv127", "iv128", "iv129", "iv130", "iv131", "iv132", "iv133", "iv134", "iv135", "iv136", "iv137",
        "iv138", "iv139", "iv140", "iv141", "iv142", "iv143", "iv144", "iv145", "iv146", "iv147", "iv148",
        "iv149", "iv150", "iv151", "iv152", "iv153", "iv154", "iv155", "iv156", "iv157", "iv158", "iv159",
        "iv160", "iv161", "iv162", "iv163", "iv164", "iv165", "iv166", "iv167", "iv168", "iv169", "iv170",
        "iv171", "iv172", "iv173", "iv174", "iv175", "iv176", "iv177", "iv178", "iv179", "iv180", "iv181",
        "iv182", "iv183", "iv184", "iv185", "iv186", "iv187", "iv188", "iv189", "iv190", "iv191", "iv192",
        "iv193", "iv194", "iv195"
    )
    /**
     * This holds 194 names, "iv1" at index 0 through "iv194" at index 193.
     */
    val sampleGrids = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75", "iv76", "iv77", "iv78", "iv79",
        "iv80", "iv81", "iv82", "iv83", "iv84", "iv85", "iv86", "iv87", "iv88", "iv89", "iv90", "iv91", "iv92",
        "iv93", "iv94", "iv95", "iv96", "iv97", "iv98", "iv99", "iv100", "iv101", "iv102", "iv103", "iv104",
        "iv105", "iv106", "iv107", "iv108", "iv109", "iv110", "iv111", "iv112", "iv113", "iv114", "iv115",
        "iv116", "iv117", "iv118", "iv119", "iv120", "iv121", "iv122", "iv123", "iv124", "iv125", "iv126",
        "iv127", "iv128", "iv129", "iv130", "iv131", "iv132", "iv133", "iv134", "iv135", "iv136", "iv137",
        "iv138", "iv139", "iv140", "iv141", "iv142", "iv143", "iv144", "iv145", "iv146", "iv147", "iv148",
        "iv149", "iv150", "iv151", "iv152", "iv153", "iv154", "iv155", "iv156", "iv157", "iv158", "iv159",
        "iv160", "iv161", "iv162", "iv163", "iv164", "iv165", "iv166", "iv167", "iv168", "iv169", "iv170",
        "iv171", "iv172", "iv173", "iv174", "iv175", "iv176", "iv177", "iv178", "iv179", "iv180", "iv181",
        "iv182", "iv183", "iv184", "iv185", "iv186", "iv187", "iv188", "iv189", "iv190", "iv191", "iv192",
        "iv193", "iv194"
    )
    /**
     * This holds 211 names, "iv1" at index 0 through "iv211" at index 210.
     */
    val sampleBG = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75", "iv76", "iv77", "iv78", "iv79",
        "iv80", "iv81", "iv82", "iv83", "iv84", "iv85", "iv86", "iv87", "iv88", "iv89", "iv90", "iv91", "iv92",
        "iv93", "iv94", "iv95", "iv96", "iv97", "iv98", "iv99", "iv100", "iv101", "iv102", "iv103", "iv104",
        "iv105", "iv106", "iv107", "iv108", "iv109", "iv110", "iv111", "iv112", "iv113", "iv114", "iv115",
        "iv116", "iv117", "iv118", "iv119", "iv120", "iv121", "iv122", "iv123", "iv124", "iv125", "iv126",
        "iv127", "iv128", "iv129", "iv130", "iv131", "iv132", "iv133", "iv134", "iv135", "iv136", "iv137",
        "iv138", "iv139", "iv140", "iv141", "iv142", "iv143", "iv144", "iv145", "iv146", "iv147", "iv148",
        "iv149", "iv150", "iv151", "iv152", "iv153", "iv154", "iv155", "iv156", "iv157", "iv158", "iv159",
        "iv160", "iv161", "iv162", "iv163", "iv164", "iv165", "iv166", "iv167", "iv168", "iv169", "iv170",
        "iv171", "iv172", "iv173", "iv174", "iv175", "iv176", "iv177", "iv178", "iv179", "iv180", "iv181",
        "iv182", "iv183", "iv184", "iv185", "iv186", "iv187", "iv188", "iv189", "iv190", "iv191", "iv192",
        "iv193", "iv194", "iv195", "iv196", "iv197", "iv198", "iv199", "iv200", "iv201", "iv202", "iv203",
        "iv204", "iv205", "iv206", "iv207", "iv208", "iv209", "iv210", "iv211"
    )

    /**
     * This holds 352 names, "iv1" at index 0 through "iv352" at index 351, the longest table here.
     */
    val scopeRanges = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75", "iv76", "iv77", "iv78", "iv79",
        "iv80", "iv81", "iv82", "iv83", "iv84", "iv85", "iv86", "iv87", "iv88", "iv89", "iv90", "iv91", "iv92",
        "iv93", "iv94", "iv95", "iv96", "iv97", "iv98", "iv99", "iv100", "iv101", "iv102", "iv103", "iv104",
        "iv105", "iv106", "iv107", "iv108", "iv109", "iv110", "iv111", "iv112", "iv113", "iv114", "iv115",
        "iv116", "iv117", "iv118", "iv119", "iv120", "iv121", "iv122", "iv123", "iv124", "iv125", "iv126",
        "iv127", "iv128", "iv129", "iv130", "iv131", "iv132", "iv133", "iv134", "iv135", "iv136", "iv137",
        "iv138", "iv139", "iv140", "iv141", "iv142", "iv143", "iv144", "iv145", "iv146", "iv147", "iv148",
        "iv149", "iv150", "iv151", "iv152", "iv153", "iv154", "iv155", "iv156", "iv157", "iv158", "iv159",
        "iv160", "iv161", "iv162", "iv163", "iv164", "iv165", "iv166", "iv167", "iv168", "iv169", "iv170",
        "iv171", "iv172", "iv173", "iv174", "iv175", "iv176", "iv177", "iv178", "iv179", "iv180", "iv181",
        "iv182", "iv183", "iv184", "iv185", "iv186", "iv187", "iv188", "iv189", "iv190", "iv191", "iv192",
        "iv193", "iv194", "iv195", "iv196", "iv197", "iv198", "iv199", "iv200", "iv201", "iv202", "iv203",
        "iv204", "iv205", "iv206", "iv207", "iv208", "iv209", "iv210", "iv211", "iv212", "iv213", "iv214",
        "iv215", "iv216", "iv217", "iv218", "iv219", "iv220", "iv221", "iv222", "iv223", "iv224", "iv225",
        "iv226", "iv227", "iv228", "iv229", "iv230", "iv231", "iv232", "iv233", "iv234", "iv235", "iv236",
        "iv237", "iv238", "iv239", "iv240", "iv241", "iv242", "iv243", "iv244", "iv245", "iv246", "iv247",
        "iv248", "iv249", "iv250", "iv251", "iv252", "iv253", "iv254", "iv255", "iv256", "iv257", "iv258",
        "iv259", "iv260", "iv261", "iv262", "iv263", "iv264", "iv265", "iv266", "iv267", "iv268", "iv269",
        "iv270", "iv271", "iv272", "iv273", "iv274", "iv275", "iv276", "iv277", "iv278", "iv279", "iv280",
        "iv281", "iv282", "iv283", "iv284", "iv285", "iv286", "iv287", "iv288", "iv289", "iv290", "iv291",
        "iv292", "iv293", "iv294", "iv295", "iv296", "iv297", "iv298", "iv299", "iv300", "iv301", "iv302",
        "iv303", "iv304", "iv305", "iv306", "iv307", "iv308", "iv309", "iv310", "iv311", "iv312", "iv313",
        "iv314", "iv315", "iv316", "iv317", "iv318", "iv319", "iv320", "iv321", "iv322", "iv323", "iv324",
        "iv325", "iv326", "iv327", "iv328", "iv329", "iv330", "iv331", "iv332", "iv333", "iv334", "iv335",
        "iv336", "iv337", "iv338", "iv339", "iv340", "iv341", "iv342", "iv343", "iv344", "iv345", "iv346",
        "iv347", "iv348", "iv349", "iv350", "iv351", "iv352"
    )
    /**
     * This holds 75 names, "iv1" at index 0 through "iv75" at index 74.
     */
    val previewSelectedMusicIds = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75"
    )
    /**
     * This holds 71 names, "iv1" at index 0 through "iv71" at index 70.
     */
    val previewSelectedSeekIds = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71"
    )
    /**
     * This holds 64 names, "iv1" at index 0 through "iv64" at index 63.
     */
    val selectedMusicIds = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64"
    )
    /**
     * This holds 98 names, "iv1" at index 0 through "iv98" at index 97.
     */
    val selectedBlendIds = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75", "iv76", "iv77", "iv78", "iv79",
        "iv80", "iv81", "iv82", "iv83", "iv84", "iv85", "iv86", "iv87", "iv88", "iv89", "iv90", "iv91", "iv92",
        "iv93", "iv94", "iv95", "iv96", "iv97", "iv98"
    )
    /**
     * This holds 109 names, "iv1" at index 0 through "iv109" at index 108.
     */
    val stickerImgIds = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75", "iv76", "iv77", "iv78", "iv79",
        "iv80", "iv81", "iv82", "iv83", "iv84", "iv85", "iv86", "iv87", "iv88", "iv89", "iv90", "iv91", "iv92",
        "iv93", "iv94", "iv95", "iv96", "iv97", "iv98", "iv99", "iv100", "iv101", "iv102", "iv103", "iv104",
        "iv105", "iv106", "iv107", "iv108", "iv109"
    )
    /**
     * This holds 134 names, "iv1" at index 0 through "iv134" at index 133.
     */
    val previewOutlineIds = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75", "iv76", "iv77", "iv78", "iv79",
        "iv80", "iv81", "iv82", "iv83", "iv84", "iv85", "iv86", "iv87", "iv88", "iv89", "iv90", "iv91", "iv92",
        "iv93", "iv94", "iv95", "iv96", "iv97", "iv98", "iv99", "iv100", "iv101", "iv102", "iv103", "iv104",
        "iv105", "iv106", "iv107", "iv108", "iv109", "iv110", "iv111", "iv112", "iv113", "iv114", "iv115",
        "iv116", "iv117", "iv118", "iv119", "iv120", "iv121", "iv122", "iv123", "iv124", "iv125", "iv126",
        "iv127", "iv128", "iv129", "iv130", "iv131", "iv132", "iv133", "iv134"
    )
    /**
     * This holds 174 names, "iv1" at index 0 through "iv174" at index 173.
     */
    val previewAlphaAltIds = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75", "iv76", "iv77", "iv78", "iv79",
        "iv80", "iv81", "iv82", "iv83", "iv84", "iv85", "iv86", "iv87", "iv88", "iv89", "iv90", "iv91", "iv92",
        "iv93", "iv94", "iv95", "iv96", "iv97", "iv98", "iv99", "iv100", "iv101", "iv102", "iv103", "iv104",
        "iv105", "iv106", "iv107", "iv108", "iv109", "iv110", "iv111", "iv112", "iv113", "iv114", "iv115",
        "iv116", "iv117", "iv118", "iv119", "iv120", "iv121", "iv122", "iv123", "iv124", "iv125", "iv126",
        "iv127", "iv128", "iv129", "iv130", "iv131", "iv132", "iv133", "iv134", "iv135", "iv136", "iv137",
        "iv138", "iv139", "iv140", "iv141", "iv142", "iv143", "iv144", "iv145", "iv146", "iv147", "iv148",
        "iv149", "iv150", "iv151", "iv152", "iv153", "iv154", "iv155", "iv156", "iv157", "iv158", "iv159",
        "iv160", "iv161", "iv162", "iv163", "iv164", "iv165", "iv166", "iv167", "iv168", "iv169", "iv170",
        "iv171", "iv172", "iv173", "iv174"
    )
    /**
     * This holds 145 names, "iv1" at index 0 through "iv145" at index 144.
     */
    val previewAlphaOutlineIds = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75", "iv76", "iv77", "iv78", "iv79",
        "iv80", "iv81", "iv82", "iv83", "iv84", "iv85", "iv86", "iv87", "iv88", "iv89", "iv90", "iv91", "iv92",
        "iv93", "iv94", "iv95", "iv96", "iv97", "iv98", "iv99", "iv100", "iv101", "iv102", "iv103", "iv104",
        "iv105", "iv106", "iv107", "iv108", "iv109", "iv110", "iv111", "iv112", "iv113", "iv114", "iv115",
        "iv116", "iv117", "iv118", "iv119", "iv120", "iv121", "iv122", "iv123", "iv124", "iv125", "iv126",
        "iv127", "iv128", "iv129", "iv130", "iv131", "iv132", "iv133", "iv134", "iv135", "iv136", "iv137",
        "iv138", "iv139", "iv140", "iv141", "iv142", "iv143", "iv144", "iv145"
    )
    /**
     * This holds 140 names, "iv1" at index 0 through "iv140" at index 139.
     */
    val previewMoveOpacityIds = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75", "iv76", "iv77", "iv78", "iv79",
        "iv80", "iv81", "iv82", "iv83", "iv84", "iv85", "iv86", "iv87", "iv88", "iv89", "iv90", "iv91", "iv92",
        "iv93", "iv94", "iv95", "iv96", "iv97", "iv98", "iv99", "iv100", "iv101", "iv102", "iv103", "iv104",
        "iv105", "iv106", "iv107", "iv108", "iv109", "iv110", "iv111", "iv112", "iv113", "iv114", "iv115",
        "iv116", "iv117", "iv118", "iv119", "iv120", "iv121", "iv122", "iv123", "iv124", "iv125", "iv126",
        "iv127", "iv128", "iv129", "iv130", "iv131", "iv132", "iv133", "iv134", "iv135", "iv136", "iv137",
        "iv138", "iv139", "iv140"
    )
    /**
     * This holds 302 names, "iv1" at index 0 through "iv302" at index 301.
     */
    val stickerTrimIds = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75", "iv76", "iv77", "iv78", "iv79",
        "iv80", "iv81", "iv82", "iv83", "iv84", "iv85", "iv86", "iv87", "iv88", "iv89", "iv90", "iv91", "iv92",
        "iv93", "iv94", "iv95", "iv96", "iv97", "iv98", "iv99", "iv100", "iv101", "iv102", "iv103", "iv104",
        "iv105", "iv106", "iv107", "iv108", "iv109", "iv110", "iv111", "iv112", "iv113", "iv114", "iv115",
        "iv116", "iv117", "iv118", "iv119", "iv120", "iv121", "iv122", "iv123", "iv124", "iv125", "iv126",
        "iv127", "iv128", "iv129", "iv130", "iv131", "iv132", "iv133", "iv134", "iv135", "iv136", "iv137",
        "iv138", "iv139", "iv140", "iv141", "iv142", "iv143", "iv144", "iv145", "iv146", "iv147", "iv148",
        "iv149", "iv150", "iv151", "iv152", "iv153", "iv154", "iv155", "iv156", "iv157", "iv158", "iv159",
        "iv160", "iv161", "iv162", "iv163", "iv164", "iv165", "iv166", "iv167", "iv168", "iv169", "iv170",
        "iv171", "iv172", "iv173", "iv174", "iv175", "iv176", "iv177", "iv178", "iv179", "iv180", "iv181",
        "iv182", "iv183", "iv184", "iv185", "iv186", "iv187", "iv188", "iv189", "iv190", "iv191", "iv192",
        "iv193", "iv194", "iv195", "iv196", "iv197", "iv198", "iv199", "iv200", "iv201", "iv202", "iv203",
        "iv204", "iv205", "iv206", "iv207", "iv208", "iv209", "iv210", "iv211", "iv212", "iv213", "iv214",
        "iv215", "iv216", "iv217", "iv218", "iv219", "iv220", "iv221", "iv222", "iv223", "iv224", "iv225",
        "iv226", "iv227", "iv228", "iv229", "iv230", "iv231", "iv232", "iv233", "iv234", "iv235", "iv236",
        "iv237", "iv238", "iv239", "iv240", "iv241", "iv242", "iv243", "iv244", "iv245", "iv246", "iv247",
        "iv248", "iv249", "iv250", "iv251", "iv252", "iv253", "iv254", "iv255", "iv256", "iv257", "iv258",
        "iv259", "iv260", "iv261", "iv262", "iv263", "iv264", "iv265", "iv266", "iv267", "iv268", "iv269",
        "iv270", "iv271", "iv272", "iv273", "iv274", "iv275", "iv276", "iv277", "iv278", "iv279", "iv280",
        "iv281", "iv282", "iv283", "iv284", "iv285", "iv286", "iv287", "iv288", "iv289", "iv290", "iv291",
        "iv292", "iv293", "iv294", "iv295", "iv296", "iv297", "iv298", "iv299", "iv300", "iv301", "iv302"
    )
    /**
     * This holds 263 names, "iv1" at index 0 through "iv263" at index 262.
     */
    val presetGridsIds = arrayOf(
        "iv1", "iv2", "iv3", "iv4", "iv5", "iv6", "iv7", "iv8", "iv9", "iv10", "iv11", "iv12", "iv13", "iv14",
        "iv15", "iv16", "iv17", "iv18", "iv19", "iv20", "iv21", "iv22", "iv23", "iv24", "iv25", "iv26", "iv27",
        "iv28", "iv29", "iv30", "iv31", "iv32", "iv33", "iv34", "iv35", "iv36", "iv37", "iv38", "iv39", "iv40",
        "iv41", "iv42", "iv43", "iv44", "iv45", "iv46", "iv47", "iv48", "iv49", "iv50", "iv51", "iv52", "iv53",
        "iv54", "iv55", "iv56", "iv57", "iv58", "iv59", "iv60", "iv61", "iv62", "iv63", "iv64", "iv65", "iv66",
        "iv67", "iv68", "iv69", "iv70", "iv71", "iv72", "iv73", "iv74", "iv75", "iv76", "iv77", "iv78", "iv79",
        "iv80", "iv81", "iv82", "iv83", "iv84", "iv85", "iv86", "iv87", "iv88", "iv89", "iv90", "iv91", "iv92",
        "iv93", "iv94", "iv95", "iv96", "iv97", "iv98", "iv99", "iv100", "iv101", "iv102", "iv103", "iv104",
        "iv105", "iv106", "iv107", "iv108", "iv109", "iv110", "iv111", "iv112", "iv113", "iv114", "iv115",
        "iv116", "iv117", "iv118", "iv119", "iv120", "iv121", "iv122", "iv123", "iv124", "iv125", "iv126",
        "iv127", "iv128", "iv129", "iv130", "iv131", "iv132", "iv133", "iv134", "iv135", "iv136", "iv137",
        "iv138", "iv139", "iv140", "iv141", "iv142", "iv143", "iv144", "iv145", "iv146", "iv147", "iv148",
        "iv149", "iv150", "iv151", "iv152", "iv153", "iv154", "iv155", "iv156", "iv157", "iv158", "iv159",
        "iv160", "iv161", "iv162", "iv163", "iv164", "iv165", "iv166", "iv167", "iv168", "iv169", "iv170",
        "iv171", "iv172", "iv173", "iv174", "iv175", "iv176", "iv177", "iv178", "iv179", "iv180", "iv181",
        "iv182", "iv183", "iv184", "iv185", "iv186", "iv187", "iv188", "iv189", "iv190", "iv191", "iv192",
        "iv193", "iv194", "iv195", "iv196", "iv197", "iv198", "iv199", "iv200", "iv201", "iv202", "iv203",
        "iv204", "iv205", "iv206", "iv207", "iv208", "iv209", "iv210", "iv211", "iv212", "iv213", "iv214",
        "iv215", "iv216", "iv217", "iv218", "iv219", "iv220", "iv221", "iv222", "iv223", "iv224", "iv225",
        "iv226", "iv227", "iv228", "iv229", "iv230", "iv231", "iv232", "iv233", "iv234", "iv235", "iv236",
        "iv237", "iv238", "iv239", "iv240", "iv241", "iv242", "iv243", "iv244", "iv245", "iv246", "iv247",
        "iv248", "iv249", "iv250", "iv251", "iv252", "iv253", "iv254", "iv255", "iv256", "iv257", "iv258",
        "iv259", "iv260", "iv261", "iv262", "iv263"
    )
    /**
     * Every slot starts null and reads null until filled. Each array below except
     * previewSelectedSeek0 has as many slots as one of the name tables has names. Changing one
     * length without the other breaks any loop that indexes both by the same position. This one
     * has 101 slots, matching sampleSelectedTheme.
     */
    var _49Opacity = arrayOfNulls<ImageView>(101)
    /**
     * 75 slots, matching previewSelectedMusicIds.
     */
    var previewSelectedMusic0 = arrayOfNulls<ImageView>(75)
    /**
     * 75 slots.
     */
    var previewSelectedSeek0 = arrayOfNulls<ImageView>(75)
    /**
     * 64 slots, matching selectedMusicIds.
     */
    var selectedMusic0 = arrayOfNulls<ImageView>(64)
    /**
     * 36 slots, matching sampleEightRight.
     */
    var presetFonts = arrayOfNulls<ImageView>(36)
    /**
     * 162 slots, matching sampleEmoji.
     */
    var presetBg = arrayOfNulls<ImageView>(162)
    /**
     * 113 slots, matching sampleFourthRight.
     */
    var stickerRotate = arrayOfNulls<ImageView>(113)
    /**
     * 98 slots, matching selectedBlendIds.
     */
    var selectedBlend = arrayOfNulls<ImageView>(98)
    /**
     * 141 slots, matching sampleStickers.
     */
    var stickerColor = arrayOfNulls<ImageView>(141)
    /**
     * 82 slots, matching sampleopacity.
     */
    var stickerRotate0 = arrayOfNulls<ImageView>(82)
    /**
     * 109 slots, matching stickerImgIds.
     */
    var stickerImg = arrayOfNulls<ImageView>(109)
    /**
     * 110 slots, matching sampleFiveRight.
     */
    var stickerOpacity = arrayOfNulls<ImageView>(110)
    /**
     * 49 slots, matching sampleSixRight.
     */
    var previewTextOpacity = arrayOfNulls<ImageView>(49)
    /**
     * 67 slots, matching sampleFonts.
     */
    var preview49Opacity = arrayOfNulls<ImageView>(67)
    /**
     * 81 slots, matching sampleFilters.
     */
    var stickerTransparent = arrayOfNulls<ImageView>(81)
    /**
     * 38 slots, matching sampleSecondRight.
     */
    var _246Gradiant = arrayOfNulls<ImageView>(38)
    /**
     * 134 slots, matching previewOutlineIds.
     */
    var previewOutline = arrayOfNulls<ImageView>(134)
    /**
     * 72 slots, matching sampleThirdRight.
     */
    var previewStroke = arrayOfNulls<ImageView>(72)
    /**
     * 147 slots, matching sampleEffects.
     */
    var previewShadow = arrayOfNulls<ImageView>(147)
    /**
     * 261 slots, matching the 261 entries of sampleCaptions.
     */
    var previewShader = arrayOfNulls<ImageView>(261)
    /**
     * 185 slots, matching sampleBlurs.
     */
    var previewShaderTransparent = arrayOfNulls<ImageView>(185)
    /**
     * 164 slots, matching sampleBadges.
     */
    var previewAlpha = arrayOfNulls<ImageView>(164)
    /**
     * 188 slots, matching sampleSelectedMusic.
     */
    var previewSelectedSeek = arrayOfNulls<ImageView>(188)
    /**
     * 174 slots, matching previewAlphaAltIds.
     */
    var previewAlpha0 = arrayOfNulls<ImageView>(174)
    /**
     * 145 slots, matching previewAlphaOutlineIds.
     */
    var previewAlphaOutline = arrayOfNulls<ImageView>(145)
    /**
     * 140 slots, matching previewMoveOpacityIds.
     */
    var previewMoveOpacity = arrayOfNulls<ImageView>(140)
    /**
     * 302 slots, matching stickerTrimIds.
     */
    var stickerTrim = arrayOfNulls<ImageView>(302)
    /**
     * 263 slots, matching presetGridsIds.
     */
    var presetGrids = arrayOfNulls<ImageView>(263)
    /**
     * 178 slots, matching sampleselectedSeek.
     */
    var previewScale = arrayOfNulls<ImageView>(178)
    /**
     * 227 slots, matching sampleStickerCropImage.
     */
    var previewBGTransparent = arrayOfNulls<ImageView>(227)
    /**
     * 195 slots, matching sampleSelectedBlend.
     */
    var previewColor = arrayOfNulls<ImageView>(195)
    /**
     * 194 slots, matching sampleGrids.
     */
    var preview2Color = arrayOfNulls<ImageView>(194)
    /**
     * 211 slots, matching sampleBG.
     */
    var stickerTransparent0 = arrayOfNulls<ImageView>(211)
    /**
     * 352 slots, matching scopeRanges.
     */
    var previewIcon = arrayOfNulls<ImageView>(352)

    /**
     * These are 18 entries in #RRGGBB form with mixed letter case, which Color.parseColor accepts.
     * To draw a random index, pass colorCodes.size - 1 (17) to randomBelow; passing 18 can return
     * 18, one past the last index.
     */
    var colorCodes = arrayOf(
        "#616161", "#D50000", "#000000", "#444444", "#cccccc", "#E8EAF6", "#F50057", "#D500F9",
        "#3D5AFE", "#EC407A", "#9C27B0", "#9575CD", "#4DB6AC", "#1DE9B6", "#827717", "#5D4037", "#607D8B",
        "#00E676"
    )

    // Returns a random value from 0 to n inclusive.
    fun randomBelow(n: Int): Int {
        // The bound is n - minValue + 1, so raising minValue to m gives the range m..n. For m = 2
        // and n = 5 this is nextInt(4) + 2, which yields 2 to 5.
        val minValue = 0
        // nextInt needs a positive bound, so n must be at least 0. With n = 0 the bound is 1 and
        // the result is always 0. With n = -1 the bound is 0 and nextInt throws
        // IllegalArgumentException. With n = Int.MAX_VALUE, n + 1 overflows to Int.MIN_VALUE and
        // it throws too. A new Random is created on every call.
        return Random().nextInt(n - minValue + 1) + minValue
    }

    fun setActivityIndex(index: Int) {
        // There is no range check, so any Int is stored, negatives included. The field is written
        // before the following call runs.
        activityIndex = index
        p.j("Activty To Fragment : ", index, "infoFrag")

    }

    fun showRemoveAdDialog() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // may only be called between onAttach and onDetach. Each call builds a fresh Dialog and
        // replaces dialog, hintText and removeAdText, so this fragment no longer references the
        // previous dialog.
        dialog = Dialog(requireActivity())
        // Being cancelable lets the back key close the dialog.
        dialog!!.setCancelable(true)
        // requestWindowFeature has to run before setContentView. Android refuses window features
        // once content has been added, so moving this below the content call throws at runtime.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        UiUtils.applyBackgroundColor(0, n_2.o(dialog))
        dialog!!.setContentView(R.layout.remove_ad_dialog)
        // These lookups come after setContentView because the dialog holds no views before it.
        // Done earlier, both return null and the !! on the listener calls throws.
        hintText = dialog!!.findViewById(R.id.tvDialogWatchVideo)
        removeAdText = dialog!!.findViewById(R.id.tvDialogRemoveAd)

        // If remove_ad_dialog lacks either id, findViewById returns null and this !! throws
        // NullPointerException before any listener is attached.
        hintText!!.setOnClickListener(d_2(this, 5))
        removeAdText!!.setOnClickListener(b_2(this, 6))

    }

    /**
     * These are 14 drawables, gr_1 at index 0 through gr_14 at index 13. randomBelow(13) covers
     * exactly these positions.
     */
    var backgroundResIds = arrayOf(
        R.drawable.gr_1, R.drawable.gr_2, R.drawable.gr_3, R.drawable.gr_4,
        R.drawable.gr_5, R.drawable.gr_6, R.drawable.gr_7, R.drawable.gr_8,
        R.drawable.gr_9, R.drawable.gr_10, R.drawable.gr_11, R.drawable.gr_12,
        R.drawable.gr_13, R.drawable.gr_14
    )
    override fun onAttach(context: Context) {
        // super.onAttach must run first, because Fragment checks that super was called and throws
        // SuperNotCalledException otherwise.
        super.onAttach(context)
        if (this.isAdded && requireActivity() != null) {
            // The cast throws ClassCastException when the host context does not implement
            // CollageCallback. When isAdded is false the cast is skipped and provider keeps its
            // earlier value, which is null on the first attach.
            provider = context as CollageCallback
            // arguments is null when no bundle was set, and ?.let then skips the block. getString
            // returns null for a missing "edttext" key.
            arguments?.let {
                it.getString("edttext")
            }
        }
    }

}
