package adjustment

/**
 * One adjustment of the photo editor's adjust list: its icon when not picked, its icon when
 * picked, and its title.
 */
class AdjustItem(val unselectedIcon: Int, val selectedIcon: Int, val title: String)
