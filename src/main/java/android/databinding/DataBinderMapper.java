/*
 * Maps the app's layout ids and layout tags to its generated bindings. The library first turns a
 * root view's tag into a layout id with getLayoutId, then passes that id to getDataBinder to pick
 * the matching bind call. An unknown tag gives 0 and an unknown id gives null. convertBrIdToString
 * turns a BR id back into its variable name.
 */
package android.databinding;

import android.view.View;

import com.midarex.clean.R;
import com.midarex.clean.databinding.ActivitySecondBinding;
import com.midarex.clean.databinding.FragmentOneBinding;
import com.midarex.clean.databinding.FragmentTwoBinding;

/**
 * The app's register of its bindings, which DataBindingUtil and ViewDataBinding call. The data
 * binding compiler generates this inside an app.
 */
class DataBinderMapper {
    // Equal to the manifest's minSdkVersion.
    final static int TARGET_MIN_SDK = 14;

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch(layoutId) {
            case R.layout.activity_second:
                return ActivitySecondBinding.bind(view, bindingComponent);
            case R.layout.fragment_one:
                return FragmentOneBinding.bind(view, bindingComponent);
            case R.layout.fragment_two:
                return FragmentTwoBinding.bind(view, bindingComponent);
        }
        // Reached for any layout id outside the three above, including the 0 that getLayoutId
        // returns for an unknown tag.
        return null;
    }

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No layout of the app has a merge root, so none binds several views.
        return null;
    }

    int getLayoutId(String tag) {
        // A root with no tag is not a data binding layout; 0 is never a valid resource id.
        if (tag == null) {
            return 0;
        }
        switch(tag) {
            // The "_0" tag is the one carried by the layout's root view.
            case "layout/activity_second_0":
                return R.layout.activity_second;
            case "layout/fragment_one_0":
                return R.layout.fragment_one;
            case "layout/fragment_two_0":
                return R.layout.fragment_two;
        }
        return 0;
    }

    String convertBrIdToString(int id) {
        // Rejects ids outside the table: with two keys, -1 or 2 gives null, while 1 gives
        // "viewModel".
        if (id < 0 || id >= sKeys.length) {
            return null;
        }
        return sKeys[id];
    }

    // Indexed by the ids in BR.
    private static final String[] sKeys = {"_all", "viewModel"};
}
