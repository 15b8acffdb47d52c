@file:JvmName("ViewModelModule")

package viewmodel

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module

/** The view models the screens get through Koin (`by viewModel()`). */
val viewModelModule = module {
    viewModel { EditorViewModel() }
    viewModel { BackgroundRemoverViewModel() }
}

/** Starts Koin once per process with the app's view models. */
fun start(app: Application) {
    if (GlobalContext.getOrNull() == null) {
        startKoin {
            androidContext(app)
            modules(viewModelModule)
        }
    }
}
