/*
 * Lists the generated binding classes in the compiled output folder and calls each one's static
 * inflate under the app theme. Any layout that cannot inflate fails the test and is named in the
 * error. A second test pins numeric resource ids and one string id to their R values, so code that
 * holds those numbers still reaches the same resources.
 */
package com.quadaro.kuncigitaroffline.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;
import com.quadaro.kuncigitaroffline.R;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {
    @Test
    public void everyBindingInflatesItsLayoutAndFindsItsViews() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The path is relative to the working directory, so the test must run from the project
        // root with Maven's target layout. If the folder is absent, list() returns null and the
        // loop throws.
        String[] files = new File("target/classes/com/quadaro/kuncigitaroffline/databinding").list();
        int bound = 0;
        for (String file : files) {
            if (!file.endsWith("Binding.class")) continue;
            Class<?> type = Class.forName("com.quadaro.kuncigitaroffline.databinding." + file.replace(".class", ""));
            try {
                Object binding;
                try {
                    // Bindings have a one-argument inflate for ordinary layouts. A binding for a
                    // merge-rooted layout has only inflate(inflater, parent), so the catch retries
                    // that form with a throwaway FrameLayout as the parent.
                    binding = type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException mergeLayout) {
                    Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    binding = inflate.invoke(null, inflater, new FrameLayout(context));
                }
                assertNotNull(((ViewBinding) binding).getRoot());
                bound++;
            } catch (InvocationTargetException e) {
                // Reflection wraps the inflation error. The cause is unwrapped and prefixed with
                // the class name so that the failing layout is easy to see.
                throw new AssertionError(type.getSimpleName() + ": " + e.getCause(), e.getCause());
            }
        }
        // Requiring at least 54 bindings makes a wrong or empty folder fail the test instead of
        // passing with nothing checked.
        assertTrue("bindings found: " + bound, bound >= 54);
    }

    @Test
    public void literalIdsInTheCodeAreThePinnedResources() {
        assertEquals(2131362104, R.id.frameFragment);
        assertEquals(2131558482, R.layout.fragment_trending);
        assertEquals(2131362407, R.id.refreshLayout);
        // The string resource must format its argument, giving "5 dilihat" for "5".
        assertEquals("5 dilihat", RuntimeEnvironment.getApplication().getString(2132017515, "5"));
    }
}
