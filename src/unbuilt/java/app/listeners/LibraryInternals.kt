/*
 * Gathers static helpers: resource attribute id arrays, empty-array constants, marker objects,
 * callback and continuation helpers, polymorphic decoding over a JSON element tree, a
 * compare-and-set walk along a linked segment list, collection-to-array copying, binary search and
 * array size rounding. Few members call each other. callUndeliveredHandler goes through
 * invokeUndeliveredHandler, getPolymorphicMode through unwrapInlineDescriptor, and
 * decodePolymorphic through findClassDiscriminator and then itself. findSegmentForward can return
 * closedState, and toArray falls back to EMPTY_ARRAY. The mutable fields are plain statics except
 * the two volatile caches, and no method here takes a lock around them.
 */
package app.listeners

import android.util.Log
import java.util.Arrays
import java.util.Objects

/**
 * Library internals that R8 merged into LibraryUtils' companion: a Crashlytics logger, styleable
 * attribute arrays, kotlinx.coroutines, serialization-json and collection helpers. Nothing in the
 * app calls them, so they stay out of the build.
 */
object LibraryInternals {

        /**
         * Shared counter that decrementNestingDepth lowers by one only while it is positive, so
         * that method never takes it below zero; it is a plain field, unlike the two volatile
         * caches below.
         */
        @JvmField
        var nestingDepth = 0

        /**
         * Volatile, so a reference written by one thread is seen by reads on other threads; it
         * starts null, and readers must handle that unset case.
         */
        @Volatile
        @JvmField
        var cachedSerializer: f3.f? = null

        /**
         * Volatile for the same visibility reason as cachedSerializer, and likewise null until
         * something assigns it.
         */
        @Volatile
        @JvmField
        var cachedDispatcher: f3.e_2? = null

        /**
         * Built with argument 1, where emptyPool uses 0; isLoggingEnabled returns its c() result,
         * and because the field is a var, replacing it changes what isLoggingEnabled reports from
         * then on.
         */
        @JvmField
        var defaultPool: sa.a_2 = sa.a_2(1)

        /**
         * Attribute ids from one non-framework R class. When an array like this is passed to
         * obtainStyledAttributes, each value comes back at the index its id holds here, so
         * inserting or reordering entries moves every later index.
         */
        @JvmField
        val ActionBarAttrs: IntArray = intArrayOf(
            com.karumi.dexter.R.attr.background,
            com.karumi.dexter.R.attr.backgroundSplit,
            com.karumi.dexter.R.attr.backgroundStacked,
            com.karumi.dexter.R.attr.contentInsetEnd,
            com.karumi.dexter.R.attr.contentInsetEndWithActions,
            com.karumi.dexter.R.attr.contentInsetLeft,
            com.karumi.dexter.R.attr.contentInsetRight,
            com.karumi.dexter.R.attr.contentInsetStart,
            com.karumi.dexter.R.attr.contentInsetStartWithNavigation,
            com.karumi.dexter.R.attr.customNavigationLayout,
            com.karumi.dexter.R.attr.displayOptions,
            com.karumi.dexter.R.attr.divider,
            com.karumi.dexter.R.attr.elevation,
            com.karumi.dexter.R.attr.height,
            com.karumi.dexter.R.attr.hideOnContentScroll,
            com.karumi.dexter.R.attr.homeAsUpIndicator,
            com.karumi.dexter.R.attr.homeLayout,
            com.karumi.dexter.R.attr.icon,
            com.karumi.dexter.R.attr.indeterminateProgressStyle,
            com.karumi.dexter.R.attr.itemPadding,
            com.karumi.dexter.R.attr.logo,
            com.karumi.dexter.R.attr.navigationMode,
            com.karumi.dexter.R.attr.popupTheme,
            com.karumi.dexter.R.attr.progressBarPadding,
            com.karumi.dexter.R.attr.progressBarStyle,
            com.karumi.dexter.R.attr.subtitle,
            com.karumi.dexter.R.attr.subtitleTextStyle,
            com.karumi.dexter.R.attr.title,
            com.karumi.dexter.R.attr.titleTextStyle
        )

        /**
         * Single framework id, so its only value sits at index 0.
         */
        @JvmField
        val ActionBarLayout_android_layout_gravity: IntArray = intArrayOf(
            android.R.attr.layout_gravity
        )

        /**
         * Holds only the framework minWidth id, read back at index 0.
         */
        @JvmField
        val ActionMenuItemView: IntArray = intArrayOf(
            android.R.attr.minWidth
        )

        /**
         * Every id here except closeItemLayout also appears in ActionBarAttrs; each array is its
         * own copy, so a shared id sits at a different index in each one.
         */
        @JvmField
        val actionModeAttrs: IntArray = intArrayOf(
            com.karumi.dexter.R.attr.background,
            com.karumi.dexter.R.attr.backgroundSplit,
            com.karumi.dexter.R.attr.closeItemLayout,
            com.karumi.dexter.R.attr.height,
            com.karumi.dexter.R.attr.subtitleTextStyle,
            com.karumi.dexter.R.attr.titleTextStyle
        )

        /**
         * The framework layout id comes first, so index 0 holds that framework value, and the
         * non-framework ids follow from index 1.
         */
        @JvmField
        val alertDialogAttrs: IntArray = intArrayOf(
            android.R.attr.layout,
            com.karumi.dexter.R.attr.buttonIconDimen,
            com.karumi.dexter.R.attr.buttonPanelSideLayout,
            com.karumi.dexter.R.attr.listItemLayout,
            com.karumi.dexter.R.attr.listLayout,
            com.karumi.dexter.R.attr.multiChoiceItemLayout,
            com.karumi.dexter.R.attr.showTitle,
            com.karumi.dexter.R.attr.singleChoiceItemLayout
        )

        /**
         * Framework src at index 0 and srcCompat at index 1 are separate entries, so the two image
         * sources are read from different indices.
         */
        @JvmField
        val imageViewAttrs: IntArray = intArrayOf(
            android.R.attr.src,
            com.karumi.dexter.R.attr.srcCompat,
            com.karumi.dexter.R.attr.tint,
            com.karumi.dexter.R.attr.tintMode
        )

        /**
         * Framework thumb sits at index 0, with the three tickMark ids after it.
         */
        @JvmField
        val seekBarAttrs: IntArray = intArrayOf(
            android.R.attr.thumb,
            com.karumi.dexter.R.attr.tickMark,
            com.karumi.dexter.R.attr.tickMarkTint,
            com.karumi.dexter.R.attr.tickMarkTintMode
        )

        /**
         * Framework ids only: textAppearance, then the compound drawable positions, with both the
         * Left/Right and the Start/End pairs listed side by side.
         */
        @JvmField
        val textViewAttrs: IntArray = intArrayOf(
            android.R.attr.textAppearance,
            android.R.attr.drawableTop,
            android.R.attr.drawableBottom,
            android.R.attr.drawableLeft,
            android.R.attr.drawableRight,
            android.R.attr.drawableStart,
            android.R.attr.drawableEnd
        )

        /**
         * Framework textAppearance sits at index 0, followed by ids from both non-framework R
         * classes interleaved in one list; the order here, not the R class they come from, fixes
         * each index.
         */
        @JvmField
        val autoSizeTextViewAttrs: IntArray = intArrayOf(
            android.R.attr.textAppearance,
            com.karumi.dexter.R.attr.autoSizeMaxTextSize,
            com.karumi.dexter.R.attr.autoSizeMinTextSize,
            com.karumi.dexter.R.attr.autoSizePresetSizes,
            com.karumi.dexter.R.attr.autoSizeStepGranularity,
            com.karumi.dexter.R.attr.autoSizeTextType,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.drawableBottomCompat,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.drawableEndCompat,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.drawableLeftCompat,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.drawableRightCompat,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.drawableStartCompat,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.drawableTint,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.drawableTintMode,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.drawableTopCompat,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.emojiCompatEnabled,
            com.karumi.dexter.R.attr.firstBaselineToTopHeight,
            com.karumi.dexter.R.attr.fontFamily,
            com.karumi.dexter.R.attr.fontVariationSettings,
            com.karumi.dexter.R.attr.lastBaselineToBottomHeight,
            com.karumi.dexter.R.attr.lineHeight,
            com.karumi.dexter.R.attr.textAllCaps,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.textLocale
        )

        /**
         * Largest list here, with over a hundred entries; two framework window ids come first and
         * the rest mix both non-framework R classes. Any index into it depends on every entry
         * before it, so an insertion near the top shifts most of the later positions.
         */
        @JvmField
        val appCompatThemeAttrs: IntArray = intArrayOf(
            android.R.attr.windowIsFloating,
            android.R.attr.windowAnimationStyle,
            com.karumi.dexter.R.attr.actionBarDivider,
            com.karumi.dexter.R.attr.actionBarItemBackground,
            com.karumi.dexter.R.attr.actionBarPopupTheme,
            com.karumi.dexter.R.attr.actionBarSize,
            com.karumi.dexter.R.attr.actionBarSplitStyle,
            com.karumi.dexter.R.attr.actionBarStyle,
            com.karumi.dexter.R.attr.actionBarTabBarStyle,
            com.karumi.dexter.R.attr.actionBarTabStyle,
            com.karumi.dexter.R.attr.actionBarTabTextStyle,
            com.karumi.dexter.R.attr.actionBarTheme,
            com.karumi.dexter.R.attr.actionBarWidgetTheme,
            com.karumi.dexter.R.attr.actionButtonStyle,
            com.karumi.dexter.R.attr.actionDropDownStyle,
            com.karumi.dexter.R.attr.actionMenuTextAppearance,
            com.karumi.dexter.R.attr.actionMenuTextColor,
            com.karumi.dexter.R.attr.actionModeBackground,
            com.karumi.dexter.R.attr.actionModeCloseButtonStyle,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.actionModeCloseContentDescription,
            com.karumi.dexter.R.attr.actionModeCloseDrawable,
            com.karumi.dexter.R.attr.actionModeCopyDrawable,
            com.karumi.dexter.R.attr.actionModeCutDrawable,
            com.karumi.dexter.R.attr.actionModeFindDrawable,
            com.karumi.dexter.R.attr.actionModePasteDrawable,
            com.karumi.dexter.R.attr.actionModePopupWindowStyle,
            com.karumi.dexter.R.attr.actionModeSelectAllDrawable,
            com.karumi.dexter.R.attr.actionModeShareDrawable,
            com.karumi.dexter.R.attr.actionModeSplitBackground,
            com.karumi.dexter.R.attr.actionModeStyle,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.actionModeTheme,
            com.karumi.dexter.R.attr.actionModeWebSearchDrawable,
            com.karumi.dexter.R.attr.actionOverflowButtonStyle,
            com.karumi.dexter.R.attr.actionOverflowMenuStyle,
            com.karumi.dexter.R.attr.activityChooserViewStyle,
            com.karumi.dexter.R.attr.alertDialogButtonGroupStyle,
            com.karumi.dexter.R.attr.alertDialogCenterButtons,
            com.karumi.dexter.R.attr.alertDialogStyle,
            com.karumi.dexter.R.attr.alertDialogTheme,
            com.karumi.dexter.R.attr.autoCompleteTextViewStyle,
            com.karumi.dexter.R.attr.borderlessButtonStyle,
            com.karumi.dexter.R.attr.buttonBarButtonStyle,
            com.karumi.dexter.R.attr.buttonBarNegativeButtonStyle,
            com.karumi.dexter.R.attr.buttonBarNeutralButtonStyle,
            com.karumi.dexter.R.attr.buttonBarPositiveButtonStyle,
            com.karumi.dexter.R.attr.buttonBarStyle,
            com.karumi.dexter.R.attr.buttonStyle,
            com.karumi.dexter.R.attr.buttonStyleSmall,
            com.karumi.dexter.R.attr.checkboxStyle,
            com.karumi.dexter.R.attr.checkedTextViewStyle,
            com.karumi.dexter.R.attr.colorAccent,
            com.karumi.dexter.R.attr.colorBackgroundFloating,
            com.karumi.dexter.R.attr.colorButtonNormal,
            com.karumi.dexter.R.attr.colorControlActivated,
            com.karumi.dexter.R.attr.colorControlHighlight,
            com.karumi.dexter.R.attr.colorControlNormal,
            com.karumi.dexter.R.attr.colorError,
            com.karumi.dexter.R.attr.colorPrimary,
            com.karumi.dexter.R.attr.colorPrimaryDark,
            com.karumi.dexter.R.attr.colorSwitchThumbNormal,
            com.karumi.dexter.R.attr.controlBackground,
            com.karumi.dexter.R.attr.dialogCornerRadius,
            com.karumi.dexter.R.attr.dialogPreferredPadding,
            com.karumi.dexter.R.attr.dialogTheme,
            com.karumi.dexter.R.attr.dividerHorizontal,
            com.karumi.dexter.R.attr.dividerVertical,
            com.karumi.dexter.R.attr.dropDownListViewStyle,
            com.karumi.dexter.R.attr.dropdownListPreferredItemHeight,
            com.karumi.dexter.R.attr.editTextBackground,
            com.karumi.dexter.R.attr.editTextColor,
            com.karumi.dexter.R.attr.editTextStyle,
            com.karumi.dexter.R.attr.homeAsUpIndicator,
            com.karumi.dexter.R.attr.imageButtonStyle,
            com.karumi.dexter.R.attr.listChoiceBackgroundIndicator,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.listChoiceIndicatorMultipleAnimated,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.listChoiceIndicatorSingleAnimated,
            com.karumi.dexter.R.attr.listDividerAlertDialog,
            com.karumi.dexter.R.attr.listMenuViewStyle,
            com.karumi.dexter.R.attr.listPopupWindowStyle,
            com.karumi.dexter.R.attr.listPreferredItemHeight,
            com.karumi.dexter.R.attr.listPreferredItemHeightLarge,
            com.karumi.dexter.R.attr.listPreferredItemHeightSmall,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.listPreferredItemPaddingEnd,
            com.karumi.dexter.R.attr.listPreferredItemPaddingLeft,
            com.karumi.dexter.R.attr.listPreferredItemPaddingRight,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.listPreferredItemPaddingStart,
            com.karumi.dexter.R.attr.panelBackground,
            com.karumi.dexter.R.attr.panelMenuListTheme,
            com.karumi.dexter.R.attr.panelMenuListWidth,
            com.karumi.dexter.R.attr.popupMenuStyle,
            com.karumi.dexter.R.attr.popupWindowStyle,
            com.karumi.dexter.R.attr.radioButtonStyle,
            com.karumi.dexter.R.attr.ratingBarStyle,
            com.karumi.dexter.R.attr.ratingBarStyleIndicator,
            com.karumi.dexter.R.attr.ratingBarStyleSmall,
            com.karumi.dexter.R.attr.searchViewStyle,
            com.karumi.dexter.R.attr.seekBarStyle,
            com.karumi.dexter.R.attr.selectableItemBackground,
            com.karumi.dexter.R.attr.selectableItemBackgroundBorderless,
            com.karumi.dexter.R.attr.spinnerDropDownItemStyle,
            com.karumi.dexter.R.attr.spinnerStyle,
            com.karumi.dexter.R.attr.switchStyle,
            com.karumi.dexter.R.attr.textAppearanceLargePopupMenu,
            com.karumi.dexter.R.attr.textAppearanceListItem,
            com.karumi.dexter.R.attr.textAppearanceListItemSecondary,
            com.karumi.dexter.R.attr.textAppearanceListItemSmall,
            com.karumi.dexter.R.attr.textAppearancePopupMenuHeader,
            com.karumi.dexter.R.attr.textAppearanceSearchResultSubtitle,
            com.karumi.dexter.R.attr.textAppearanceSearchResultTitle,
            com.karumi.dexter.R.attr.textAppearanceSmallPopupMenu,
            com.karumi.dexter.R.attr.textColorAlertDialogListItem,
            com.karumi.dexter.R.attr.textColorSearchUrl,
            com.karumi.dexter.R.attr.toolbarNavigationButtonStyle,
            com.karumi.dexter.R.attr.toolbarStyle,
            com.karumi.dexter.R.attr.tooltipForegroundColor,
            com.karumi.dexter.R.attr.tooltipFrameBackground,
            com.karumi.dexter.R.attr.viewInflaterClass,
            com.karumi.dexter.R.attr.windowActionBar,
            com.karumi.dexter.R.attr.windowActionBarOverlay,
            com.karumi.dexter.R.attr.windowActionModeOverlay,
            com.karumi.dexter.R.attr.windowFixedHeightMajor,
            com.karumi.dexter.R.attr.windowFixedHeightMinor,
            com.karumi.dexter.R.attr.windowFixedWidthMajor,
            com.karumi.dexter.R.attr.windowFixedWidthMinor,
            com.karumi.dexter.R.attr.windowMinWidthMajor,
            com.karumi.dexter.R.attr.windowMinWidthMinor,
            com.karumi.dexter.R.attr.windowNoTitle
        )

        /**
         * Single id, read at index 0.
         */
        @JvmField
        val allowStackingAttrs: IntArray = intArrayOf(
            com.karumi.dexter.R.attr.allowStacking
        )

        /**
         * Framework checkMark at index 0, then three compat ids covering the drawable, its tint
         * and its tint mode.
         */
        @JvmField
        val checkedTextViewAttrs: IntArray = intArrayOf(
            android.R.attr.checkMark,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.checkMarkCompat,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.checkMarkTint,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.checkMarkTintMode
        )

        /**
         * Framework button at index 0, then a compat button id and two tint ids, which come from
         * different non-framework R classes.
         */
        @JvmField
        val compoundButtonAttrs: IntArray = intArrayOf(
            android.R.attr.button,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.buttonCompat,
            com.karumi.dexter.R.attr.buttonTint,
            com.karumi.dexter.R.attr.buttonTintMode
        )

        /**
         * Eight ids, all from the same non-framework R class, with no framework entries.
         */
        @JvmField
        val drawerArrowAttrs: IntArray = intArrayOf(
            com.karumi.dexter.R.attr.arrowHeadLength,
            com.karumi.dexter.R.attr.arrowShaftLength,
            com.karumi.dexter.R.attr.barLength,
            com.karumi.dexter.R.attr.color,
            com.karumi.dexter.R.attr.drawableSize,
            com.karumi.dexter.R.attr.gapBetweenBars,
            com.karumi.dexter.R.attr.spinBars,
            com.karumi.dexter.R.attr.thickness
        )

        /**
         * Five framework layout ids come first, then four non-framework divider and measuring ids.
         */
        @JvmField
        val linearLayoutAttrs: IntArray = intArrayOf(
            android.R.attr.gravity,
            android.R.attr.orientation,
            android.R.attr.baselineAligned,
            android.R.attr.baselineAlignedChildIndex,
            android.R.attr.weightSum,
            com.karumi.dexter.R.attr.divider,
            com.karumi.dexter.R.attr.dividerPadding,
            com.karumi.dexter.R.attr.measureWithLargestChild,
            com.karumi.dexter.R.attr.showDividers
        )

        /**
         * Two framework offsets, horizontal at index 0 and vertical at index 1.
         */
        @JvmField
        val dropDownAttrs: IntArray = intArrayOf(
            android.R.attr.dropDownHorizontalOffset,
            android.R.attr.dropDownVerticalOffset
        )

        /**
         * Framework ids only; id is at index 1 here but at index 2 in menuItemAttrs, so a shared
         * index constant would not fit both arrays.
         */
        @JvmField
        val menuGroupAttrs: IntArray = intArrayOf(
            android.R.attr.enabled,
            android.R.attr.id,
            android.R.attr.visible,
            android.R.attr.menuCategory,
            android.R.attr.orderInCategory,
            android.R.attr.checkableBehavior
        )

        /**
         * Thirteen framework ids come first, then ten non-framework ones, so every non-framework
         * value is read from index 13 onward.
         */
        @JvmField
        val menuItemAttrs: IntArray = intArrayOf(
            android.R.attr.icon,
            android.R.attr.enabled,
            android.R.attr.id,
            android.R.attr.checked,
            android.R.attr.visible,
            android.R.attr.menuCategory,
            android.R.attr.orderInCategory,
            android.R.attr.title,
            android.R.attr.titleCondensed,
            android.R.attr.alphabeticShortcut,
            android.R.attr.numericShortcut,
            android.R.attr.checkable,
            android.R.attr.onClick,
            com.karumi.dexter.R.attr.actionLayout,
            com.karumi.dexter.R.attr.actionProviderClass,
            com.karumi.dexter.R.attr.actionViewClass,
            com.karumi.dexter.R.attr.alphabeticModifiers,
            com.karumi.dexter.R.attr.contentDescription,
            com.karumi.dexter.R.attr.iconTint,
            com.karumi.dexter.R.attr.iconTintMode,
            com.karumi.dexter.R.attr.numericModifiers,
            com.karumi.dexter.R.attr.showAsAction,
            com.karumi.dexter.R.attr.tooltipText
        )

        /**
         * Seven framework ids, then preserveIconSpacing and subMenuArrow at indices 7 and 8.
         */
        @JvmField
        val menuViewAttrs: IntArray = intArrayOf(
            android.R.attr.windowAnimationStyle,
            android.R.attr.itemTextAppearance,
            android.R.attr.horizontalDivider,
            android.R.attr.verticalDivider,
            android.R.attr.headerBackground,
            android.R.attr.itemBackground,
            android.R.attr.itemIconDisabledAlpha,
            com.karumi.dexter.R.attr.preserveIconSpacing,
            com.karumi.dexter.R.attr.subMenuArrow
        )

        /**
         * Two framework ids, then overlapAnchor at index 2.
         */
        @JvmField
        val popupWindowAttrs: IntArray = intArrayOf(
            android.R.attr.popupBackground,
            android.R.attr.popupAnimationStyle,
            com.karumi.dexter.R.attr.overlapAnchor
        )

        /**
         * Two non-framework padding ids and no framework ones.
         */
        @JvmField
        val alertDialogLayoutAttrs: IntArray = intArrayOf(
            com.karumi.dexter.R.attr.paddingBottomNoButtons,
            com.karumi.dexter.R.attr.paddingTopNoTitle
        )

        /**
         * Four framework ids, then thirteen non-framework ones; the layout entry here is the
         * non-framework id, distinct from the framework layout id used in alertDialogAttrs and
         * viewStubAttrs.
         */
        @JvmField
        val searchViewAttrs: IntArray = intArrayOf(
            android.R.attr.focusable,
            android.R.attr.maxWidth,
            android.R.attr.inputType,
            android.R.attr.imeOptions,
            com.karumi.dexter.R.attr.closeIcon,
            com.karumi.dexter.R.attr.commitIcon,
            com.karumi.dexter.R.attr.defaultQueryHint,
            com.karumi.dexter.R.attr.goIcon,
            com.karumi.dexter.R.attr.iconifiedByDefault,
            com.karumi.dexter.R.attr.layout,
            com.karumi.dexter.R.attr.queryBackground,
            com.karumi.dexter.R.attr.queryHint,
            com.karumi.dexter.R.attr.searchHintIcon,
            com.karumi.dexter.R.attr.searchIcon,
            com.karumi.dexter.R.attr.submitBackground,
            com.karumi.dexter.R.attr.suggestionRowLayout,
            com.karumi.dexter.R.attr.voiceIcon
        )

        /**
         * popupBackground sits at index 1 here and at index 0 in popupWindowAttrs; popupTheme is
         * the only non-framework id.
         */
        @JvmField
        val spinnerAttrs: IntArray = intArrayOf(
            android.R.attr.entries,
            android.R.attr.popupBackground,
            android.R.attr.prompt,
            android.R.attr.dropDownWidth,
            com.karumi.dexter.R.attr.popupTheme
        )

        /**
         * Twelve framework ids, then four others. fontFamily appears twice, the framework one at
         * index 10 and the non-framework one at index 12, so both values are read separately.
         */
        @JvmField
        val textAppearanceAttrs: IntArray = intArrayOf(
            android.R.attr.textSize,
            android.R.attr.typeface,
            android.R.attr.textStyle,
            android.R.attr.textColor,
            android.R.attr.textColorHint,
            android.R.attr.textColorLink,
            android.R.attr.shadowColor,
            android.R.attr.shadowDx,
            android.R.attr.shadowDy,
            android.R.attr.shadowRadius,
            android.R.attr.fontFamily,
            android.R.attr.textFontWeight,
            com.karumi.dexter.R.attr.fontFamily,
            com.karumi.dexter.R.attr.fontVariationSettings,
            com.karumi.dexter.R.attr.textAllCaps,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.textLocale
        )

        /**
         * Two framework ids, gravity and minHeight, then non-framework ids; many inset, title and
         * subtitle ids are shared with ActionBarAttrs but sit at other indices.
         */
        @JvmField
        val toolbarAttrs: IntArray = intArrayOf(
            android.R.attr.gravity,
            android.R.attr.minHeight,
            com.karumi.dexter.R.attr.buttonGravity,
            com.karumi.dexter.R.attr.collapseContentDescription,
            com.karumi.dexter.R.attr.collapseIcon,
            com.karumi.dexter.R.attr.contentInsetEnd,
            com.karumi.dexter.R.attr.contentInsetEndWithActions,
            com.karumi.dexter.R.attr.contentInsetLeft,
            com.karumi.dexter.R.attr.contentInsetRight,
            com.karumi.dexter.R.attr.contentInsetStart,
            com.karumi.dexter.R.attr.contentInsetStartWithNavigation,
            com.karumi.dexter.R.attr.logo,
            com.karumi.dexter.R.attr.logoDescription,
            com.karumi.dexter.R.attr.maxButtonHeight,
            com.karumi.dexter.R.attr.menu,
            com.karumi.dexter.R.attr.navigationContentDescription,
            com.karumi.dexter.R.attr.navigationIcon,
            com.karumi.dexter.R.attr.popupTheme,
            com.karumi.dexter.R.attr.subtitle,
            com.karumi.dexter.R.attr.subtitleTextAppearance,
            com.karumi.dexter.R.attr.subtitleTextColor,
            com.karumi.dexter.R.attr.title,
            com.karumi.dexter.R.attr.titleMargin,
            com.karumi.dexter.R.attr.titleMarginBottom,
            com.karumi.dexter.R.attr.titleMarginEnd,
            com.karumi.dexter.R.attr.titleMarginStart,
            com.karumi.dexter.R.attr.titleMarginTop,
            com.karumi.dexter.R.attr.titleMargins,
            com.karumi.dexter.R.attr.titleTextAppearance,
            com.karumi.dexter.R.attr.titleTextColor
        )

        /**
         * theme appears twice, the framework one at index 0 and the non-framework one at index 4,
         * with focusable and the two padding ids in between.
         */
        @JvmField
        val viewAttrs: IntArray = intArrayOf(
            android.R.attr.theme,
            android.R.attr.focusable,
            com.karumi.dexter.R.attr.paddingEnd,
            com.karumi.dexter.R.attr.paddingStart,
            com.karumi.dexter.R.attr.theme
        )

        /**
         * Framework background at index 0, then the non-framework tint and tint mode.
         */
        @JvmField
        val viewBackgroundAttrs: IntArray = intArrayOf(
            android.R.attr.background,
            com.karumi.dexter.R.attr.backgroundTint,
            com.karumi.dexter.R.attr.backgroundTintMode
        )

        /**
         * Three framework ids: id, layout and inflatedId.
         */
        @JvmField
        val viewStubAttrs: IntArray = intArrayOf(
            android.R.attr.id,
            android.R.attr.layout,
            android.R.attr.inflatedId
        )

        @JvmField
        val instance: LibraryUtils = LibraryUtils()

        @JvmField
        val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

        /**
         * Three framework ids, then five ids drawn from both non-framework R classes.
         */
        @JvmField
        val appBarLayoutAttrs: IntArray = intArrayOf(
            android.R.attr.background,
            android.R.attr.touchscreenBlocksFocus,
            android.R.attr.keyboardNavigationCluster,
            com.karumi.dexter.R.attr.elevation,
            com.karumi.dexter.R.attr.expanded,
            com.karumi.dexter.R.attr.liftOnScroll,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.liftOnScrollTargetViewId,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.statusBarForeground
        )

        /**
         * Two non-framework ids: scroll flags at index 0 and the interpolator at index 1.
         */
        @JvmField
        val scrollFlagsAttrs: IntArray = intArrayOf(
            com.karumi.dexter.R.attr.layout_scrollFlags,
            com.karumi.dexter.R.attr.layout_scrollInterpolator
        )

        /**
         * Seven ids, all from one non-framework R class.
         */
        @JvmField
        val badgeAttrs: IntArray = intArrayOf(
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.backgroundColor,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.badgeGravity,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.badgeTextColor,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.horizontalOffset,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.maxCharacterCount,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.number,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.verticalOffset
        )

        /**
         * Two framework ids, maxWidth and elevation, then behavior, inset-padding and shape ids
         * from both non-framework R classes.
         */
        @JvmField
        val bottomSheetAttrs: IntArray = intArrayOf(
            android.R.attr.maxWidth,
            android.R.attr.elevation,
            com.karumi.dexter.R.attr.backgroundTint,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.behavior_draggable,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.behavior_expandedOffset,
            com.karumi.dexter.R.attr.behavior_fitToContents,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.behavior_halfExpandedRatio,
            com.karumi.dexter.R.attr.behavior_hideable,
            com.karumi.dexter.R.attr.behavior_peekHeight,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.behavior_saveFlags,
            com.karumi.dexter.R.attr.behavior_skipCollapsed,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.gestureInsetBottomIgnored,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.paddingBottomSystemWindowInsets,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.paddingLeftSystemWindowInsets,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.paddingRightSystemWindowInsets,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.paddingTopSystemWindowInsets,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.shapeAppearance,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.shapeAppearanceOverlay
        )

        /**
         * Seven framework text and check ids, then checked-icon, chip, close-icon, motion, padding
         * and shape ids.
         */
        @JvmField
        val chipAttrs: IntArray = intArrayOf(
            android.R.attr.textAppearance,
            android.R.attr.textSize,
            android.R.attr.textColor,
            android.R.attr.ellipsize,
            android.R.attr.maxWidth,
            android.R.attr.text,
            android.R.attr.checkable,
            com.karumi.dexter.R.attr.checkedIcon,
            com.karumi.dexter.R.attr.checkedIconEnabled,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.checkedIconTint,
            com.karumi.dexter.R.attr.checkedIconVisible,
            com.karumi.dexter.R.attr.chipBackgroundColor,
            com.karumi.dexter.R.attr.chipCornerRadius,
            com.karumi.dexter.R.attr.chipEndPadding,
            com.karumi.dexter.R.attr.chipIcon,
            com.karumi.dexter.R.attr.chipIconEnabled,
            com.karumi.dexter.R.attr.chipIconSize,
            com.karumi.dexter.R.attr.chipIconTint,
            com.karumi.dexter.R.attr.chipIconVisible,
            com.karumi.dexter.R.attr.chipMinHeight,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.chipMinTouchTargetSize,
            com.karumi.dexter.R.attr.chipStartPadding,
            com.karumi.dexter.R.attr.chipStrokeColor,
            com.karumi.dexter.R.attr.chipStrokeWidth,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.chipSurfaceColor,
            com.karumi.dexter.R.attr.closeIcon,
            com.karumi.dexter.R.attr.closeIconEnabled,
            com.karumi.dexter.R.attr.closeIconEndPadding,
            com.karumi.dexter.R.attr.closeIconSize,
            com.karumi.dexter.R.attr.closeIconStartPadding,
            com.karumi.dexter.R.attr.closeIconTint,
            com.karumi.dexter.R.attr.closeIconVisible,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.ensureMinTouchTargetSize,
            com.karumi.dexter.R.attr.hideMotionSpec,
            com.karumi.dexter.R.attr.iconEndPadding,
            com.karumi.dexter.R.attr.iconStartPadding,
            com.karumi.dexter.R.attr.rippleColor,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.shapeAppearance,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.shapeAppearanceOverlay,
            com.karumi.dexter.R.attr.showMotionSpec,
            com.karumi.dexter.R.attr.textEndPadding,
            com.karumi.dexter.R.attr.textStartPadding
        )

        /**
         * Seven ids, where only selectionRequired comes from the other non-framework R class.
         */
        @JvmField
        val chipGroupAttrs: IntArray = intArrayOf(
            com.karumi.dexter.R.attr.checkedChip,
            com.karumi.dexter.R.attr.chipSpacing,
            com.karumi.dexter.R.attr.chipSpacingHorizontal,
            com.karumi.dexter.R.attr.chipSpacingVertical,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.selectionRequired,
            com.karumi.dexter.R.attr.singleLine,
            com.karumi.dexter.R.attr.singleSelection
        )

        /**
         * Two colour ids from one non-framework R class.
         */
        @JvmField
        val clockFaceAttrs: IntArray = intArrayOf(
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.clockFaceBackgroundColor,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.clockNumberTextColor
        )

        /**
         * materialCircleRadius also appears alone in circleRadiusAttrs.
         */
        @JvmField
        val clockHandAttrs: IntArray = intArrayOf(
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.clockHandColor,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.materialCircleRadius,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.selectorSize
        )

        /**
         * The two ids come from different non-framework R classes; autoHideAttrs holds the first
         * one alone.
         */
        @JvmField
        val autoHideShrinkAttrs: IntArray = intArrayOf(
            com.karumi.dexter.R.attr.behavior_autoHide,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.behavior_autoShrink
        )

        /**
         * Framework enabled at index 0, then sixteen non-framework ids.
         */
        @JvmField
        val floatingActionButtonAttrs: IntArray = intArrayOf(
            android.R.attr.enabled,
            com.karumi.dexter.R.attr.backgroundTint,
            com.karumi.dexter.R.attr.backgroundTintMode,
            com.karumi.dexter.R.attr.borderWidth,
            com.karumi.dexter.R.attr.elevation,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.ensureMinTouchTargetSize,
            com.karumi.dexter.R.attr.fabCustomSize,
            com.karumi.dexter.R.attr.fabSize,
            com.karumi.dexter.R.attr.hideMotionSpec,
            com.karumi.dexter.R.attr.hoveredFocusedTranslationZ,
            com.karumi.dexter.R.attr.maxImageSize,
            com.karumi.dexter.R.attr.pressedTranslationZ,
            com.karumi.dexter.R.attr.rippleColor,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.shapeAppearance,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.shapeAppearanceOverlay,
            com.karumi.dexter.R.attr.showMotionSpec,
            com.karumi.dexter.R.attr.useCompatPadding
        )

        /**
         * The single id matching index 0 of autoHideShrinkAttrs.
         */
        @JvmField
        val autoHideAttrs: IntArray = intArrayOf(
            com.karumi.dexter.R.attr.behavior_autoHide
        )

        /**
         * Two spacing ids, item spacing at index 0 and line spacing at index 1.
         */
        @JvmField
        val flowLayoutAttrs: IntArray = intArrayOf(
            com.karumi.dexter.R.attr.itemSpacing,
            com.karumi.dexter.R.attr.lineSpacing
        )

        /**
         * Two framework foreground ids, then one non-framework padding flag.
         */
        @JvmField
        val foregroundAttrs: IntArray = intArrayOf(
            android.R.attr.foreground,
            android.R.attr.foregroundGravity,
            com.karumi.dexter.R.attr.foregroundInsidePadding
        )

        /**
         * Holds only the framework inputType id.
         */
        @JvmField
        val inputTypeAttrs: IntArray = intArrayOf(
            android.R.attr.inputType
        )

        /**
         * Six framework ids (background, four insets and checkable), then fifteen non-framework
         * ones.
         */
        @JvmField
        val materialButtonAttrs: IntArray = intArrayOf(
            android.R.attr.background,
            android.R.attr.insetLeft,
            android.R.attr.insetRight,
            android.R.attr.insetTop,
            android.R.attr.insetBottom,
            android.R.attr.checkable,
            com.karumi.dexter.R.attr.backgroundTint,
            com.karumi.dexter.R.attr.backgroundTintMode,
            com.karumi.dexter.R.attr.cornerRadius,
            com.karumi.dexter.R.attr.elevation,
            com.karumi.dexter.R.attr.icon,
            com.karumi.dexter.R.attr.iconGravity,
            com.karumi.dexter.R.attr.iconPadding,
            com.karumi.dexter.R.attr.iconSize,
            com.karumi.dexter.R.attr.iconTint,
            com.karumi.dexter.R.attr.iconTintMode,
            com.karumi.dexter.R.attr.rippleColor,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.shapeAppearance,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.shapeAppearanceOverlay,
            com.karumi.dexter.R.attr.strokeColor,
            com.karumi.dexter.R.attr.strokeWidth
        )

        /**
         * Three ids, two from one non-framework R class and singleSelection from the other.
         */
        @JvmField
        val buttonToggleGroupAttrs: IntArray = intArrayOf(
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.checkedButton,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.selectionRequired,
            com.karumi.dexter.R.attr.singleSelection
        )

        /**
         * Framework windowFullscreen at index 0, then nine day, year, range and scroll ids from
         * one non-framework R class.
         */
        @JvmField
        val calendarAttrs: IntArray = intArrayOf(
            android.R.attr.windowFullscreen,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.dayInvalidStyle,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.daySelectedStyle,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.dayStyle,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.dayTodayStyle,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.nestedScrollable,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.rangeFillColor,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.yearSelectedStyle,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.yearStyle,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.yearTodayStyle
        )

        /**
         * The four framework insets sit at indices 0 to 3 here but at 1 to 4 in
         * materialButtonAttrs.
         */
        @JvmField
        val calendarItemAttrs: IntArray = intArrayOf(
            android.R.attr.insetLeft,
            android.R.attr.insetRight,
            android.R.attr.insetTop,
            android.R.attr.insetBottom,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.itemFillColor,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.itemShapeAppearance,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.itemShapeAppearanceOverlay,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.itemStrokeColor,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.itemStrokeWidth,
            com.karumi.dexter.R.attr.itemTextColor
        )

        /**
         * Same two ids in the same order as radioButtonAttrs, but a separate array instance.
         */
        @JvmField
        val checkBoxAttrs: IntArray = intArrayOf(
            com.karumi.dexter.R.attr.buttonTint,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.useMaterialThemeColors
        )

        /**
         * Identical contents to checkBoxAttrs; a change to one is not reflected in the other.
         */
        @JvmField
        val radioButtonAttrs: IntArray = intArrayOf(
            com.karumi.dexter.R.attr.buttonTint,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.useMaterialThemeColors
        )

        /**
         * The same shape pair is also included inside several larger arrays here, at different
         * indices in each.
         */
        @JvmField
        val shapeAttrs: IntArray = intArrayOf(
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.shapeAppearance,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.shapeAppearanceOverlay
        )

        /**
         * Differs from textViewLineHeightAttrs only at index 0, which here is letterSpacing; both
         * framework and non-framework lineHeight ids follow.
         */
        @JvmField
        val textLineHeightAttrs: IntArray = intArrayOf(
            android.R.attr.letterSpacing,
            android.R.attr.lineHeight,
            com.karumi.dexter.R.attr.lineHeight
        )

        /**
         * Index 0 is textAppearance, otherwise the same as textLineHeightAttrs.
         */
        @JvmField
        val textViewLineHeightAttrs: IntArray = intArrayOf(
            android.R.attr.textAppearance,
            android.R.attr.lineHeight,
            com.karumi.dexter.R.attr.lineHeight
        )

        /**
         * Three ids from one non-framework R class.
         */
        @JvmField
        val materialToolbarAttrs: IntArray = intArrayOf(
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.navigationIconTint,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.subtitleCentered,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.titleCentered
        )

        /**
         * Three framework ids, then twenty non-framework item, menu and shape ids.
         */
        @JvmField
        val navigationViewAttrs: IntArray = intArrayOf(
            android.R.attr.background,
            android.R.attr.fitsSystemWindows,
            android.R.attr.maxWidth,
            com.karumi.dexter.R.attr.elevation,
            com.karumi.dexter.R.attr.headerLayout,
            com.karumi.dexter.R.attr.itemBackground,
            com.karumi.dexter.R.attr.itemHorizontalPadding,
            com.karumi.dexter.R.attr.itemIconPadding,
            com.karumi.dexter.R.attr.itemIconSize,
            com.karumi.dexter.R.attr.itemIconTint,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.itemMaxLines,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.itemShapeAppearance,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.itemShapeAppearanceOverlay,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.itemShapeFillColor,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.itemShapeInsetBottom,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.itemShapeInsetEnd,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.itemShapeInsetStart,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.itemShapeInsetTop,
            com.karumi.dexter.R.attr.itemTextAppearance,
            com.karumi.dexter.R.attr.itemTextColor,
            com.karumi.dexter.R.attr.menu,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.shapeAppearance,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.shapeAppearanceOverlay
        )

        /**
         * The single id also held at index 1 of clockHandAttrs.
         */
        @JvmField
        val circleRadiusAttrs: IntArray = intArrayOf(
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.materialCircleRadius
        )

        /**
         * Holds one non-framework id.
         */
        @JvmField
        val scrimInsetsAttrs: IntArray = intArrayOf(
            com.karumi.dexter.R.attr.insetForeground
        )

        /**
         * Holds one non-framework id.
         */
        @JvmField
        val overlapTopAttrs: IntArray = intArrayOf(
            com.karumi.dexter.R.attr.behavior_overlapTop
        )

        /**
         * Ten corner ids: one general family and one general size, each followed by its four
         * per-corner variants.
         */
        @JvmField
        val shapeAppearanceAttrs: IntArray = intArrayOf(
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.cornerFamily,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.cornerFamilyBottomLeft,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.cornerFamilyBottomRight,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.cornerFamilyTopLeft,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.cornerFamilyTopRight,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.cornerSize,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.cornerSizeBottomLeft,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.cornerSizeBottomRight,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.cornerSizeTopLeft,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.cornerSizeTopRight
        )

        /**
         * Framework maxWidth at index 0, then seven non-framework ids.
         */
        @JvmField
        val snackbarAttrs: IntArray = intArrayOf(
            android.R.attr.maxWidth,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.actionTextColorAlpha,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.animationMode,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.backgroundOverlayColorAlpha,
            com.karumi.dexter.R.attr.backgroundTint,
            com.karumi.dexter.R.attr.backgroundTintMode,
            com.karumi.dexter.R.attr.elevation,
            com.karumi.dexter.R.attr.maxActionInlineWidth
        )

        /**
         * No framework ids; only tabIndicatorAnimationMode comes from the other non-framework R
         * class.
         */
        @JvmField
        val tabLayoutAttrs: IntArray = intArrayOf(
            com.karumi.dexter.R.attr.tabBackground,
            com.karumi.dexter.R.attr.tabContentStart,
            com.karumi.dexter.R.attr.tabGravity,
            com.karumi.dexter.R.attr.tabIconTint,
            com.karumi.dexter.R.attr.tabIconTintMode,
            com.karumi.dexter.R.attr.tabIndicator,
            com.karumi.dexter.R.attr.tabIndicatorAnimationDuration,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.tabIndicatorAnimationMode,
            com.karumi.dexter.R.attr.tabIndicatorColor,
            com.karumi.dexter.R.attr.tabIndicatorFullWidth,
            com.karumi.dexter.R.attr.tabIndicatorGravity,
            com.karumi.dexter.R.attr.tabIndicatorHeight,
            com.karumi.dexter.R.attr.tabInlineLabel,
            com.karumi.dexter.R.attr.tabMaxWidth,
            com.karumi.dexter.R.attr.tabMinWidth,
            com.karumi.dexter.R.attr.tabMode,
            com.karumi.dexter.R.attr.tabPadding,
            com.karumi.dexter.R.attr.tabPaddingBottom,
            com.karumi.dexter.R.attr.tabPaddingEnd,
            com.karumi.dexter.R.attr.tabPaddingStart,
            com.karumi.dexter.R.attr.tabPaddingTop,
            com.karumi.dexter.R.attr.tabRippleColor,
            com.karumi.dexter.R.attr.tabSelectedTextColor,
            com.karumi.dexter.R.attr.tabTextAppearance,
            com.karumi.dexter.R.attr.tabTextColor,
            com.karumi.dexter.R.attr.tabUnboundedRipple
        )

        /**
         * Same ids in the same order as textAppearanceAttrs, kept as a separate array.
         */
        @JvmField
        val textAppearanceStyleAttrs: IntArray = intArrayOf(
            android.R.attr.textSize,
            android.R.attr.typeface,
            android.R.attr.textStyle,
            android.R.attr.textColor,
            android.R.attr.textColorHint,
            android.R.attr.textColorLink,
            android.R.attr.shadowColor,
            android.R.attr.shadowDx,
            android.R.attr.shadowDy,
            android.R.attr.shadowRadius,
            android.R.attr.fontFamily,
            android.R.attr.textFontWeight,
            com.karumi.dexter.R.attr.fontFamily,
            com.karumi.dexter.R.attr.fontVariationSettings,
            com.karumi.dexter.R.attr.textAllCaps,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.textLocale
        )

        /**
         * Holds one non-framework flag id.
         */
        @JvmField
        val textInputEditTextAttrs: IntArray = intArrayOf(
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.textInputLayoutFocusedRectEnabled
        )

        /**
         * Five framework ids (enabled, hint colour, max and min width, hint) come first, then box,
         * counter, icon, error, helper, hint, prefix, suffix, placeholder and shape ids.
         */
        @JvmField
        val textInputLayoutAttrs: IntArray = intArrayOf(
            android.R.attr.enabled,
            android.R.attr.textColorHint,
            android.R.attr.maxWidth,
            android.R.attr.minWidth,
            android.R.attr.hint,
            com.karumi.dexter.R.attr.boxBackgroundColor,
            com.karumi.dexter.R.attr.boxBackgroundMode,
            com.karumi.dexter.R.attr.boxCollapsedPaddingTop,
            com.karumi.dexter.R.attr.boxCornerRadiusBottomEnd,
            com.karumi.dexter.R.attr.boxCornerRadiusBottomStart,
            com.karumi.dexter.R.attr.boxCornerRadiusTopEnd,
            com.karumi.dexter.R.attr.boxCornerRadiusTopStart,
            com.karumi.dexter.R.attr.boxStrokeColor,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.boxStrokeErrorColor,
            com.karumi.dexter.R.attr.boxStrokeWidth,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.boxStrokeWidthFocused,
            com.karumi.dexter.R.attr.counterEnabled,
            com.karumi.dexter.R.attr.counterMaxLength,
            com.karumi.dexter.R.attr.counterOverflowTextAppearance,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.counterOverflowTextColor,
            com.karumi.dexter.R.attr.counterTextAppearance,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.counterTextColor,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.endIconCheckable,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.endIconContentDescription,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.endIconDrawable,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.endIconMode,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.endIconTint,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.endIconTintMode,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.errorContentDescription,
            com.karumi.dexter.R.attr.errorEnabled,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.errorIconDrawable,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.errorIconTint,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.errorIconTintMode,
            com.karumi.dexter.R.attr.errorTextAppearance,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.errorTextColor,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.expandedHintEnabled,
            com.karumi.dexter.R.attr.helperText,
            com.karumi.dexter.R.attr.helperTextEnabled,
            com.karumi.dexter.R.attr.helperTextTextAppearance,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.helperTextTextColor,
            com.karumi.dexter.R.attr.hintAnimationEnabled,
            com.karumi.dexter.R.attr.hintEnabled,
            com.karumi.dexter.R.attr.hintTextAppearance,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.hintTextColor,
            com.karumi.dexter.R.attr.passwordToggleContentDescription,
            com.karumi.dexter.R.attr.passwordToggleDrawable,
            com.karumi.dexter.R.attr.passwordToggleEnabled,
            com.karumi.dexter.R.attr.passwordToggleTint,
            com.karumi.dexter.R.attr.passwordToggleTintMode,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.placeholderText,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.placeholderTextAppearance,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.placeholderTextColor,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.prefixText,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.prefixTextAppearance,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.prefixTextColor,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.shapeAppearance,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.shapeAppearanceOverlay,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.startIconCheckable,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.startIconContentDescription,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.startIconDrawable,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.startIconTint,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.startIconTintMode,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.suffixText,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.suffixTextAppearance,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.suffixTextColor
        )

        /**
         * Framework textAppearance, then two enforcement flags.
         */
        @JvmField
        val themeEnforcementAttrs: IntArray = intArrayOf(
            android.R.attr.textAppearance,
            com.karumi.dexter.R.attr.enforceMaterialTheme,
            com.karumi.dexter.R.attr.enforceTextAppearance
        )

        /**
         * Zero-length int array, one instance shared by all readers.
         */
        @JvmField
        val EMPTY_PRIM_INT_ARRAY: IntArray = IntArray(0)

        /**
         * Zero-length long array, one shared instance.
         */
        @JvmField
        val EMPTY_PRIM_LONG_ARRAY: LongArray = LongArray(0)

        /**
         * Separate object from EMPTY_ARRAY, so an identity comparison between the two is false
         * even though both are empty.
         */
        @JvmField
        val EMPTY_PRIM_OBJECT_ARRAY: Array<Any?> = arrayOfNulls(0)

        /**
         * Built with 0, where defaultPool uses 1; being a var, it can be replaced at runtime.
         */
        @JvmField
        var emptyPool: sa.a_2 = sa.a_2(0)

        /**
         * Seventeen ids, all from one non-framework R class.
         */
        @JvmField
        val lottieAttrs: IntArray = intArrayOf(
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.lottie_autoPlay,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.lottie_cacheComposition,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.lottie_colorFilter,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.lottie_enableMergePathsForKitKatAndAbove,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.lottie_fallbackRes,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.lottie_fileName,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.lottie_ignoreDisabledSystemAnimations,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.lottie_imageAssetsFolder,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.lottie_loop,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.lottie_progress,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.lottie_rawRes,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.lottie_renderMode,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.lottie_repeatCount,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.lottie_repeatMode,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.lottie_scale,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.lottie_speed,
            com.ixmetor.photoeditor.collagemaker.image.editor.R.attr.lottie_url
        )

        /**
         * Distinct marker instance; comparisons by === tell it apart from closedState whatever
         * text either holds.
         */
        @JvmField
        val nullState = androidx.lifecycle.r_2(
            "NULL"
        )

        /**
         * findSegmentForward compares a segment's next slot with this object by identity and
         * returns it as-is, so its callers must check for it before casting the result to a
         * segment.
         */
        @JvmField
        val closedState = androidx.lifecycle.r_2(
            "CLOSED"
        )

        /**
         * Runs the receiver on the element through invokeUndeliveredHandler and, if that returns a
         * value, passes it with the context to sg.x_2.a; a normal return leaves nothing else to
         * do.
         */
        @JvmStatic
        fun hg.l_2.callUndeliveredHandler(element: Any?, context: zf.f) {
            // Passing null means any throwable from the receiver takes the branch that builds a
            // fresh wf.g_2 around it.
            val undeliveredException = invokeUndeliveredHandler(element, null)
            // A null result means the receiver returned normally.
            undeliveredException?.let {
                sg.x_2.a(context, it)
            }
        }

        /**
         * Calls the receiver with the element and returns the incoming value unchanged when that
         * call completes. On a throwable, with no incoming value, or one whose cause is that very
         * throwable, it returns a new wf.g_2 whose message names the element and whose cause is
         * the throwable; otherwise both go to androidx.databinding.a_2.i and the incoming value is
         * returned.
         */
        @JvmStatic
        fun hg.l_2.invokeUndeliveredHandler(element: Any?, undeliveredException: wf.g_2?): wf.g_2? {
            return try {
                this.invoke(element)
                undeliveredException
            } catch (ex: Throwable) {
                // Identity check, not equals: if the incoming value already has this exact
                // throwable as its cause, a new wrapper replaces it instead of being passed to the
                // helper with it.
                if (undeliveredException == null || undeliveredException.cause === ex) {
                    wf.g_2("Exception in undelivered element handler for $element", ex)
                } else {
                    // The incoming value stays the result, so across repeated calls the first
                    // wrapper built is the one handed back.
                    androidx.databinding.a_2.i(undeliveredException, ex)
                    undeliveredException
                }
            }
        }

        /**
         * Returns the descriptor reached after repeatedly following one of two steps, stopping at
         * the first descriptor that matches neither; the input comes back unchanged when it
         * matches neither at the start.
         */
        @JvmStatic
        fun unwrapInlineDescriptor(descriptor: eh.e_2, module: b1.n_2): eh.e_2 {
            return when {
                // For this kind, a5.v_2.E and a module lookup with xf.p.b must both give non-null
                // before recursing; a null at either step returns the descriptor as given.
                descriptor.d() == eh.j_2.a_2.a -> {
                    a5.v_2.E(descriptor)
                        ?.let { module.b(it, xf.p.b) }?.descriptor
                        ?.let { unwrapInlineDescriptor(it, module) }
                        ?: descriptor
                }
                // When k() is true, the element at index 0 is followed, so nested wrappers unwrap
                // one level per call.
                descriptor.k() -> unwrapInlineDescriptor(descriptor.h(0), module)
                else -> descriptor
            }
        }

        /**
         * Rejects three kinds with IllegalStateException whose message states the reason; any
         * other kind returns without effect. The checks use is, so subtypes of those three types
         * are rejected as well.
         */
        @JvmStatic
        fun checkPolymorphicKind(kind: eh.j_2) {
            when (kind) {
                is eh.j_2.b_2 -> throw IllegalStateException("Enums cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead")
                is eh.d_2 -> throw IllegalStateException("Primitives cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead")
                is eh.c_2 -> throw IllegalStateException("Actual serializer for polymorphic cannot be polymorphic itself")
                else -> {}
            }
        }

        @JvmStatic
        fun eh.e_2.findClassDiscriminator(json: hh.a_2): String {
            // Scans j() in order and returns the discriminator of the first hh.e_2 entry, so a
            // later hh.e_2 in the list is never used; with none, json.a.j is the fallback.
            j().forEach { if (it is hh.e_2) return it.discriminator }
            return json.a.j
        }

        /**
         * Takes the discriminator path only when the deserializer is gh.b_2 and decoder.d().a.i is
         * false; otherwise the whole decoder goes to deserialize. On that path it reads one
         * element, requires it to be hh.w_2, reads the discriminator entry, picks the concrete
         * serializer and recurses with a tree decoder over the same element, so a concrete
         * serializer that is itself gh.b_2 goes round again.
         */
        @JvmStatic
        fun decodePolymorphic(
            decoder: hh.g_2,
            deserializer: dh.c_2
        ): Any? = if (deserializer is gh.b_2 && !decoder.d().a.i) {
            // Uses the name from the descriptor's own list when present, otherwise the json-wide
            // default.
            val discriminator = deserializer.descriptor.findClassDiscriminator(decoder.d())

            // The element is read once and used both for the discriminator lookup and to build the
            // tree decoder below.
            val element = decoder.g()
            val descriptor = deserializer.descriptor
            // Any other element type fails through a5.v_2.j with -1 and a message naming both the
            // expected and the actual class.
            if (element !is hh.w_2) {
                throw a5.v_2.j(
                    -1,
                    "Expected ${hh.w_2::class} as the serialized body of ${descriptor.i()}, but had ${element::class}"
                )
            }

            // A missing key yields null rather than an exception; the cast to hh.h_2? still throws
            // ClassCastException when the entry exists but is of another type.
            val discriminatorValue =
                (element[discriminator] as hh.h_2?)?.let { a5.v_2.G(it).a() }

            // A null discriminator value is still passed on, so deserializer.a decides what that
            // means. A null result fails with text that tells a missing discriminator from an
            // unknown one and includes the element's text.
            val actualSerializer =
                deserializer.a(decoder, discriminatorValue)
                    ?: throw a5.v_2.k(
                        -1,
                        "Polymorphic serializer was not found for " +
                            (if (discriminatorValue == null) "missing class discriminator ('null')"
                            else "class discriminator '$discriminatorValue'"),
                        element.toString()
                    )
            // The tree decoder is given the json, the same element, the discriminator name and the
            // concrete descriptor.
            val jsonTreeDecoder =
                ih.t_2(decoder.d(), element, discriminator, actualSerializer.descriptor)
            // Recursion ends once the chosen serializer is not gh.b_2 or the json flag is set.
            decodePolymorphic(jsonTreeDecoder, actualSerializer)
        } else deserializer.deserialize(decoder)

        @JvmStatic
        fun decrementNestingDepth() {
            // Example: 1 becomes 0, and a later call leaves 0 as it is; the check and the
            // decrement are two separate steps on a plain field.
            if (nestingDepth > 0) {
                nestingDepth--
            }
        }

        /**
         * Walks the segment list from [startSegment] until a live segment with id at least [targetId] is found,
         * creating and linking missing segments with [createSegment]. Returns [closedState] if the list is closed.
         */
        @JvmStatic
        fun findSegmentForward(startSegment: xg.t_2, targetId: Long, createSegment: hg.p): Any {
            // Starts at the given segment itself, so that segment is returned unchanged when its
            // id already reaches targetId and e() is false.
            var segment = startSegment
            // Continues while the segment is before the target or e() holds for it, so a segment
            // with e() true is passed over even when its id is large enough.
            while (segment.d < targetId || segment.e()) {
                val nextUpdater = xg.c_2.b
                // Reads next through the same updater the linking step writes with below.
                val nextValue = nextUpdater.get(segment)

                // A closed marker in the next slot ends the walk at once, before any id check.
                if (nextValue === closedState) return closedState

                var next = nextValue as xg.t_2?
                if (next == null) {
                    // The candidate gets the id one past the current segment; for example, after
                    // id 4 it is created as id 5, with the current segment also passed to the
                    // factory.
                    next = createSegment.i(segment.d + 1L, segment) as xg.t_2
                    // Link the new segment unless another thread has linked one first
                    val linked: Boolean
                    // Spins until its compare-and-set fills the empty slot or a re-read finds the
                    // slot filled; a failed compare-and-set alone does not prove another thread
                    // linked one, so the re-read decides.
                    while (true) {
                        if (nextUpdater.compareAndSet(segment, null, next)) {
                            linked = true
                            break
                        }
                        if (nextUpdater.get(segment) != null) {
                            linked = false
                            break
                        }
                    }
                    // Another thread linked first: the loop restarts on the same segment and reads
                    // that thread's segment, and the candidate created above is dropped.
                    if (!linked) {
                        continue
                    }
                    // After a successful link, the current segment is tested again, and g() is
                    // called on it if e() now holds.
                    if (segment.e()) {
                        segment.g()
                    }
                }

                // Advances whether next was read from the slot or just linked; the while condition
                // then re-tests the new segment.
                segment = next
            }

            // Reached only when the segment's id is at least targetId and e() is false for it.
            return segment
        }

        @JvmStatic
        fun unwrapResult(value: Any?): Any? {
            // A sg.q_2 becomes whatever a5.h_2.V builds from its a field; any other value, null
            // included, comes back as is.
            return if (value is sg.q_2) a5.h_2.V(value.a) else value
        }

        @JvmStatic
        fun resumeWithException(continuation: zf.d_2, completion: zf.d_2) {
            // If starting the continuation throws, completion.d receives a5.h_2.V of the throwable
            // and the throwable is then rethrown, so both the completion and the caller see the
            // failure.
            try {
                a5.f.x(androidx.activity.r_2.v0(continuation), wf.w_2.a, null)
            } catch (e: Throwable) {
                completion.d(a5.h_2.V(e))
                throw e
            }
        }

        @JvmStatic
        fun startCoroutineUnintercepted(start: hg.p, receiver: Any?, completion: zf.d_2) {
            // Same shape as resumeWithException, but the continuation is first built from start,
            // receiver and completion through androidx.activity.r_2.h0.
            try {
                a5.f.x(
                    androidx.activity.r_2.v0(androidx.activity.r_2.h0(start, receiver, completion)), wf.w_2.a, null
                )
            } catch (e: Throwable) {
                (completion as sg.a_2).d(a5.h_2.V(e))
                // On failure, completion is cast to sg.a_2 before reporting, which throws
                // ClassCastException instead when it is another type; otherwise the original
                // throwable is rethrown after reporting.
                throw e
            }
        }

        @JvmStatic
        fun getPolymorphicMode(json: hh.a_2, descriptor: eh.e_2): Int {
            // Maps the descriptor's kind to a mode number: 4 for eh.c_2, 2 for eh.k_2.b_2.a, and 1
            // for any kind not listed; eh.k_2.c_2.a depends on its key descriptor.
            return when (val kind = descriptor.d()) {
                is eh.c_2 -> 4
                eh.k_2.b_2.a -> 2
                eh.k_2.c_2.a -> {
                    val keyDescriptor =
                        unwrapInlineDescriptor(descriptor.h(0), json.b)
                    val keyDescriptorKind = keyDescriptor.d()
                    // Example: a key of kind eh.d_2 gives 3 without the json.a.d flag being read
                    // at all.
                    if (keyDescriptorKind is eh.d_2 || keyDescriptorKind == eh.j_2.b_2.a) {
                        3
                    } else if (!json.a.d) {
                        // Any other key kind fails here when json.a.d is false, and gives 2 when
                        // it is true.
                        throw a5.v_2.i(keyDescriptor)
                    } else {
                        2
                    }
                }
                else -> 1
            }
        }

        /**
         * Copies a collection into a new array sized from collection.size, but trusts the iterator
         * over the size: if it yields fewer elements the result is trimmed to the count read, and
         * if more the array grows by about half each time it fills.
         */
        @JvmStatic
        fun toArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            // Size 0 returns EMPTY_ARRAY even if the iterator would yield elements.
            if (size != 0) {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    var result: Array<Any?> = arrayOfNulls(size)
                    var i = 0
                    while (true) {
                        result[i++] = iterator.next()
                        if (i >= result.size) {
                            // The array is exactly full and the iterator is done, so it is
                            // returned without another copy.
                            if (!iterator.hasNext()) {
                                return result
                            }
                            // The collection yielded more elements than its size reported: grow by half
                            var cap = (i * 3 + 1).ushr(1)
                            // cap <= i happens only when i is so large that i * 3 + 1 wraps past
                            // 32 bits even when read as unsigned; the cap then becomes 2147483645,
                            // unless i has already reached that value, in which case
                            // OutOfMemoryError is thrown.
                            if (cap <= i) {
                                if (i >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                                cap = 2147483645
                            }
                            // The copy keeps the filled slots and pads with nulls, which are later
                            // overwritten or trimmed away.
                            result = Arrays.copyOf(result, cap)
                        } else if (!iterator.hasNext()) {
                            // The iterator ran out early; for example, a size of 5 with only 3
                            // elements yields a length-3 copy.
                            return Arrays.copyOf(result, i)
                        }
                    }
                }
            }
            // Reached for size 0 or when the iterator is empty from the start; every such caller
            // gets this same zero-length instance.
            return EMPTY_ARRAY
        }

        @JvmStatic
        fun toTypedArray(
            objects: Collection<*>,
            prototype: Array<Any?>
        ): Array<Any?> {
            // Elements go into prototype when they fit, otherwise into a new array of the
            // prototype's component type; when the prototype is longer than the element count,
            // only the slot right after the last element is nulled.
            var result: Array<Any?> = prototype
            // A null prototype from a Java caller fails here with NullPointerException before the
            // collection is touched.
            Objects.requireNonNull<Any>(result)
            val size = objects.size
            if (size == 0) {
                // Empty collection: the prototype is returned with slot 0 nulled if it has one, so
                // a length-3 prototype comes back as [null, old1, old2].
                if (result.isNotEmpty()) {
                    result[0] = null
                }
            } else {
                val iterator = objects.iterator()
                if (iterator.hasNext()) {
                    @Suppress("UNCHECKED_CAST")
                    var newResult: Array<Any?> = if (size <= result.size) {
                        result
                    } else {
                        java.lang.reflect.Array.newInstance(result.javaClass.componentType, size) as Array<Any?>
                    }
                    var i = 0
                    while (true) {
                        newResult[i++] = iterator.next()
                        // Same growth rule and overflow handling as toArray; a grown array
                        // replaces the prototype in the result.
                        if (i >= newResult.size) {
                            if (!iterator.hasNext()) {
                                result = newResult
                                break
                            }
                            var cap = (i * 3 + 1).ushr(1)
                            if (cap <= i) {
                                if (i < 2147483645) {
                                    cap = 2147483645
                                } else {
                                    throw OutOfMemoryError()
                                }
                            }
                            newResult = Arrays.copyOf(newResult, cap)
                        } else if (!iterator.hasNext()) {
                            // Early end: an allocated array is trimmed to i, while the prototype
                            // keeps its full length and only index i is nulled; for example, a
                            // length-5 prototype holding 3 elements gets index 3 nulled, and index
                            // 4 keeps its old value.
                            if (newResult !== result) {
                                result = Arrays.copyOf(newResult, i)
                            } else {
                                result[i] = null
                            }
                            break
                        }
                    }
                } else if (result.isNotEmpty()) {
                    // The size was non-zero but the iterator gave nothing, so this is handled as
                    // for size 0.
                    result[0] = null
                }
            }
            return result
        }

        @JvmStatic
        fun toCompletionState(result: Any?, onCancellation: hg.l_2?): Any? {
            // When wf.j_2.a(result) gives null, result is returned as is, or paired with
            // onCancellation in sg.r_2 when a handler is given; otherwise that value is wrapped in
            // sg.q_2 and onCancellation is not kept.
            val exception = wf.j_2.a(result)
            return if (exception == null) {
                if (onCancellation != null) sg.r_2(result, onCancellation) else result
            } else {
                sg.q_2(exception)
            }
        }

        @JvmStatic
        fun binarySearch(array: IntArray, size: Int, value: Int): Int {
            // Searches only the first size entries, which must be sorted ascending; returns a
            // matching index, or the bitwise complement of the insertion point when the value is
            // absent. Example: [2, 5, 9] with value 7 moves lo to 2 and returns -3. With
            // duplicates, any matching index may come back, and size 0 returns -1.
            var lo = 0
            var hi = size - 1

            while (lo <= hi) {
                // ushr keeps the midpoint non-negative even if lo + hi overflows Int.
                val mid = (lo + hi).ushr(1)

                val midVal = array[mid]

                if (midVal < value) {
                    lo = mid + 1
                } else if (midVal > value) {
                    hi = mid - 1
                } else {
                    return mid
                }
            }

            // lo is never negative, so the complement is always negative, and a caller recovers
            // the insertion point with inv() again.
            return lo.inv()
        }

        @JvmStatic
        fun binarySearch(array: LongArray, size: Int, value: Long): Int {
            // Same search as the Int version, over a LongArray and returning an Int index; for
            // example, [10, 20] with value 20 checks index 0, then finds 20 at index 1.
            var lo = 0
            var hi = size - 1

            while (lo <= hi) {
                val mid = (lo + hi).ushr(1)

                val midVal = array[mid]

                if (midVal < value) {
                    lo = mid + 1
                } else if (midVal > value) {
                    hi = mid - 1
                } else {
                    return mid
                }
            }

            return lo.inv()
        }

        @JvmStatic
        fun Any?.equalsNullable(other: Any?): Boolean =
            this === other || this?.equals(other) ?: (other === null)

        /** Rounds the byte size up to the next (power of two - 12) and converts it back to an int count. */
        @JvmStatic
        fun idealIntArraySize(need: Int): Int {
            // need * 4 overflows Int for need above 536870911. Example: need 5 gives 20 bytes,
            // which fits 32 - 12 = 20 and returns 5; need 6 gives 24 bytes, moves up to 64 - 12 =
            // 52 and returns 13.
            var bytes = need * 4
            // The largest candidate, at bits 31, wraps to 2147483636; a byte count above that
            // skips every candidate and comes back unrounded.
            for (bits in 4 until 32) {
                val ideal = (1 shl bits) - 12
                if (bytes <= ideal) {
                    bytes = ideal
                    break
                }
            }
            // Integer division always divides exactly here, because every candidate size is a
            // multiple of 4.
            return bytes / 4
        }

        /** Rounds the byte size up to the next (power of two - 12) and converts it back to a long count. */
        @JvmStatic
        fun idealLongArraySize(need: Int): Int {
            // need * 8 overflows Int for need above 268435455. Example: need 2 gives 16 bytes,
            // which fits 20 and returns 2; need 3 gives 24 bytes, rounds to 52 and returns 6.
            var bytes = need * 8
            for (bits in 4 until 32) {
                val ideal = (1 shl bits) - 12
                if (bytes <= ideal) {
                    bytes = ideal
                    break
                }
            }
            // Division floors, so the count can cover fewer bytes than the rounded size: 52 bytes
            // gives 6 longs, which is 48 bytes.
            return bytes / 8
        }

        @JvmStatic
        fun isLoggingEnabled(): Boolean {
            // No log level is checked; the answer comes entirely from defaultPool, so replacing
            // that field changes the result.
            return defaultPool.c()
        }
    }
