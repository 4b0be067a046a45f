/*
 * Starts whichever activity the manifest names as launcher, as a device would, and prints the view
 * tree under the content frame. start resolves the launch intent to a class and builds that
 * activity under Robolectric. It then runs the activity through setup, from create to resume, and
 * SecondActivityTest reuses it. print walks the tree depth first, adding two spaces of indent per
 * level. For any view that carries a binding, it also names the binding and its view model.
 */
package com.midarex.clean;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as Android would, here under Robolectric, and prints what is on screen:
 * mvn -q test -Dtest=Launch. Surefire does not run it with the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    /** Starts the activity of the manifest's launcher intent through its whole lifecycle. */
    static ActivityController<? extends Activity> start() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // This intent is null when the manifest declares no launcher activity, and the next line
        // then throws.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup();
    }

    @Test
    public void launch() throws Exception {
        Activity activity = start().get();
        System.out.println(activity.getClass().getName());
        // Starts at the frame that holds the activity's own layout, which skips the window
        // decoration.
        print(activity.findViewById(android.R.id.content), "  ");
    }

    private static void print(View view, String indent) throws Exception {
        String line = indent + view.getClass().getSimpleName();
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (binding != null) {
            // getViewModel exists only on each generated binding class, not on ViewDataBinding, so
            // it is found by name.
            Object viewModel = binding.getClass().getMethod("getViewModel").invoke(binding);
            line += " bound by " + binding.getClass().getSimpleName() + " with "
                    + (viewModel == null ? "no view model" : viewModel.getClass().getSimpleName());
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
