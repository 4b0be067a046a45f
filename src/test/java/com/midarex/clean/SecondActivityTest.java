/*
 * Checks that the launcher starts SecondActivity and that its layout is bound with a
 * SecondActivityVM. It also checks that recreating the activity yields a new binding holding the
 * very same view model instance.
 */
package com.midarex.clean;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.databinding.DataBindingUtil;

import com.midarex.clean.activities.SecondActivity;
import com.midarex.clean.databinding.ActivitySecondBinding;
import com.midarex.clean.viewmodels.SecondActivityVM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SecondActivityTest {

    @Test
    public void launcherStartsSecondActivityBoundToAViewModelThatOutlivesRecreation() throws Exception {
        ActivityController<? extends Activity> controller = Launch.start();
        assertTrue(controller.get() instanceof SecondActivity);
        ActivitySecondBinding binding = bindingOf(controller.get());
        assertTrue(binding.getViewModel() instanceof SecondActivityVM);

        // recreate destroys the activity and builds a new one, so the layout is inflated and bound
        // again.
        controller.recreate();
        ActivitySecondBinding recreated = bindingOf(controller.get());
        assertNotSame(binding, recreated);
        // Same instance: the view model is kept across recreation.
        assertSame(binding.getViewModel(), recreated.getViewModel());
    }

    private static ActivitySecondBinding bindingOf(Activity activity) {
        // The view with id container is the root of activity_second, where bind stored the
        // binding.
        return DataBindingUtil.getBinding(activity.findViewById(R.id.container));
    }
}
