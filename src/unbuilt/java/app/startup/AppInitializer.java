/*
 * Reads the application's manifest metadata, loads every key whose value equals the
 * androidx_startup string as a class, and initializes each Component depth-first after its
 * dependencies. One process-wide instance holds the discovered classes and a cache of created
 * results. A set of components still being built is passed through the recursion to catch
 * dependency cycles.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.mediation.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Discovers the {@link Component}s named in manifest metadata and initializes each one
 * after its dependencies, keeping the created results.
 */
public final class AppInitializer {

  /**
   * volatile makes the double-checked read in getInstance see a fully built instance.
   */
  public static volatile AppInitializer sInstance;
  public static final Object sLock = new Object();

  @NonNull
  public final HashSet discoveredClasses;
  @NonNull
  public final HashMap initializedComponents;

  @NonNull
  public final Context appContext;

  public AppInitializer(@NonNull Context context) {
    // Components are created with the application context, not the context the caller passed in.
    this.appContext = context.getApplicationContext();
    this.discoveredClasses = new HashSet();
    this.initializedComponents = new HashMap();
  }

  /*
   * Interface method for getting instance
   */
  @NonNull
  public static AppInitializer getInstance(@NonNull Context context) {
    // Only the first caller's context is used; later calls return the same instance and ignore
    // their argument.
    if (sInstance == null) {
      synchronized (sLock) {
        if (sInstance == null) {
          sInstance = new AppInitializer(context);
        }
      }
    }
    return sInstance;
  }

  public final void discoverComponents(@Nullable Bundle metadata) {
    try {
      String startup = appContext.getString(R.string.androidx_startup);
      if (metadata != null) {
        // One in-progress set is shared by all the components started from this metadata, so a
        // cycle through any of them is detected.
        HashSet initializing = new HashSet();
        Iterator keys = metadata.keySet().iterator();

        while (keys.hasNext()) {
          String key = (String) keys.next();
          String value = metadata.getString(key, (String) null);
          // Metadata entries with any other value are skipped. Named classes that are not
          // Components are skipped silently, but a name that cannot be loaded aborts discovery.
          if (startup.equals(value)) {
            Class component = Class.forName(key);
            if (Component.class.isAssignableFrom(component)) {
              this.discoveredClasses.add(component);
            }
          }
        }
        Iterator initialize = discoveredClasses.iterator();
        while (initialize.hasNext()) {
          Class clazz = (Class) initialize.next();
          initializeComponent(clazz, initializing);
        }
      }
    } catch (ClassNotFoundException exception) {
      // ClassNotFoundException is wrapped as StartupException, so discovery reports one exception
      // type.
      throw new StartupException((Throwable) exception);
    }
  }

  @NonNull
  public final <T> T initializeComponent(@NonNull Class<? extends Component<?>> component,
                                    @NonNull Set<Class<?>> initializing) {
    try {
      if (b2.a_2.a()) {
        Trace.beginSection(component.getSimpleName());
      }
      // For A depending on B, which depends on A, the nested request for A finds it still in
      // progress. The IllegalStateException it throws is wrapped in StartupException by each
      // enclosing call.
      if (initializing.contains(component)) {
        String message = String.format("Cannot initialize %s. Cycle detected.", component.getName());
        throw new IllegalStateException(message);
      }
      Object result = null;
      // A cached result, including a null one, is returned without running the constructor or
      // create again.
      if (!initializedComponents.containsKey(component)) {
        initializing.add(component);
        try {
          Component<?> instance = component.getDeclaredConstructor().newInstance();
          List<Class<? extends Component<?>>> dependencies = instance.dependencies();
          if (!dependencies.isEmpty()) {
            Iterator unwrappedDependencies = dependencies.iterator();
            while (unwrappedDependencies.hasNext()) {
              Class<? extends Component<?>> clazz = (Class<? extends Component<?>>) unwrappedDependencies.next();
              if (!initializedComponents.containsKey(clazz)) {
                initializeComponent(clazz, initializing);
              }
            }
          }
          // create runs only after every dependency is in the cache. The component then leaves the
          // in-progress set and its result is cached.
          result = instance.create(appContext);
          initializing.remove(component);
          initializedComponents.put(component, result);

        } catch (Throwable exception) {
          throw new StartupException(exception);
        }
      } else {
        result = initializedComponents.get(component);
      }
      return (T) result;
    } finally {
      // endSection runs on every exit path, including the cycle and StartupException throws.
      Trace.endSection();
    }
  }
}
