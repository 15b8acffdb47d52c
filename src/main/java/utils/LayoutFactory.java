package utils;

import app.pattern.*;

import com.xiaopo.flying.puzzle.PuzzleLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid layouts offered for a number of photos: every variant (theme) of the app.pattern
 * layouts that cuts the collage into exactly that many pieces. A count no layout has borrows the
 * layouts of the nearest smaller count (or, below the smallest, of the smallest).
 */
public final class LayoutFactory {
    private LayoutFactory() {
    }

    private interface Maker {
        TileLayout make(int theme);
    }

    private static final Maker[] MAKERS = {
            TileLayoutSimple::new, TileLayoutSixth::new, NotePatternC::new, CornerPattern::new,
            LevelPatternF::new, TileLayoutSeventh::new, TileLayoutThird::new, PatternLayoutB::new,
            PatternLayoutA::new, PatternLayoutF::new, PieceLayoutA::new, PatternLayoutC::new,
            StageLayoutB::new, TileLayoutEighth::new, TileLayoutFifth::new, PatternLayoutD::new,
            PieceLayoutC::new, TileLayoutFourth::new, TileLayoutSecond::new, RoomPattern::new,
            BrickPatternCompact::new, TileLayoutFirst::new, BrickPatternAlt::new, LevelPatternSetC::new,
            LevelPatternG0::new, NotePatternA::new, SpawnTableShort::new, StageLayoutC::new,
            StageLayoutA::new, LevelPatternSetA::new, SpawnTableB::new, PatternLayoutE::new,
            LevelPatternF0::new, PieceLayoutB::new, SpawnTableMid::new, BrickPattern::new,
            PieceLayoutD::new, LevelPatternSetB::new, SpawnTableC::new, NotePatternD::new,
            NotePatternB::new, SpawnTableA::new, SpawnTableFull::new, LevelPatternE::new,
    };

    /** Every layout variant with exactly count pieces, in a fixed order. */
    private static List<PuzzleLayout> exactly(int count) {
        List<PuzzleLayout> result = new ArrayList<>();
        for (Maker maker : MAKERS) {
            int themes = maker.make(0).getThemeCount();
            for (int theme = 0; theme < themes; theme++) {
                TileLayout layout = maker.make(theme);
                if (layout.getAreaCount() == count) {
                    result.add(layout);
                }
            }
        }
        return result;
    }

    /** The layouts for count photos; the position in this list is the layout's theme id. */
    public static List<PuzzleLayout> getPuzzleLayouts(int count) {
        for (int n = count; n >= 2; n--) {
            List<PuzzleLayout> layouts = exactly(n);
            if (!layouts.isEmpty()) return layouts;
        }
        return exactly(2);
    }

    /**
     * A fresh copy of the theme-th layout for count photos (the first one if theme is out of
     * range). Only straight layouts exist, so the type is not used to choose.
     */
    public static PuzzleLayout getPuzzleLayout(int type, int count, int theme) {
        List<PuzzleLayout> layouts = getPuzzleLayouts(count);
        return layouts.get(theme >= 0 && theme < layouts.size() ? theme : 0);
    }
}
