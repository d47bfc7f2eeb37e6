/*
 * Checks three things about initializer discovery. It starts only entries whose metadata value is
 * androidx.startup. It creates dependencies before the initializer that needs them. A dependency
 * cycle ends in a StartupException.
 */
package app.startup;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Bundle;

import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppInitializerTest {
    /**
     * Each create appends its class name and returns the whole log so far, so a stored result
     * records the order of creation.
     */
    static final StringBuilder log = new StringBuilder();

    public static class Named implements Initializer<String> {
        public String create(Context context) {
            return log.append(getClass().getSimpleName()).toString();
        }

        public List<Class<? extends Initializer<?>>> dependencies() {
            return List.of();
        }
    }

    public static class A extends Named {
        public List<Class<? extends Initializer<?>>> dependencies() {
            return List.of(Named.class);
        }
    }

    public static class Cycle extends Named {
        public List<Class<? extends Initializer<?>>> dependencies() {
            return List.of(Loop.class);
        }
    }

    /**
     * Loop extends Cycle only to reuse create; its own dependencies point back to Cycle, which
     * closes the loop.
     */
    public static class Loop extends Cycle {
        public List<Class<? extends Initializer<?>>> dependencies() {
            return List.of(Cycle.class);
        }
    }

    @Test
    public void dependenciesFirstAndCycleFails() {
        AppInitializer initializer = new AppInitializer(RuntimeEnvironment.getApplication());
        Bundle bundle = new Bundle();
        bundle.putString(A.class.getName(), "androidx.startup");
        bundle.putString(Loop.class.getName(), "other");
        initializer.discoverInitializers(bundle);
        // Named was created first, then A, giving NamedA. Loop was skipped because its value is
        // other; had it run, discovery itself would have hit the cycle.
        assertEquals("NamedA", initializer.initializedComponents.get(A.class));
        // The IllegalStateException raised for the cycle arrives two causes deep under the
        // StartupException.
        Throwable error = assertThrows(StartupException.class, () -> initializer.initializeComponent(Cycle.class, new HashSet()));
        assertTrue(error.getCause().getCause() instanceof IllegalStateException);
    }
}
