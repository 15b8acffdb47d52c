package viewmodel

import androidx.lifecycle.ViewModel

/**
 * View model of the free-style editor screen.
 */
class EditorViewModel : ViewModel()
