/*
 * Checks under Robolectric the three generated bindings. For each one, it checks that the binding
 * attaches to a root inflated from its own layout and registers itself on that root. It also
 * checks that the binding accepts only a view model of its own type under BR.viewModel and rejects
 * views from other layouts. Each layout is inflated without a parent and is bound either directly
 * or through DataBindingUtil, which finds the binding class from the root's tag. Tests share only
 * the inflater, and every test builds fresh views.
 */
package com.midarex.clean;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.midarex.clean.databinding.ActivitySecondBinding;
import com.midarex.clean.databinding.FragmentOneBinding;
import com.midarex.clean.databinding.FragmentTwoBinding;
import com.midarex.clean.viewmodels.OneFragmentVM;
import com.midarex.clean.viewmodels.SecondActivityVM;
import com.midarex.clean.viewmodels.TwoFragmentVM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void activitySecondBindingHoldsItsRootAndViewModel() {
        View view = inflater.inflate(R.layout.activity_second, null);
        ActivitySecondBinding binding = ActivitySecondBinding.bind(view);
        // The container field is the root itself, because the layout gives its root view that id.
        assertSame(view, binding.container);
        // bind stores the binding on the root, so getBinding returns this same object instead of
        // building another.
        assertSame(binding, DataBindingUtil.getBinding(view));
        SecondActivityVM vm = new SecondActivityVM();
        // setVariable returns true only for an id the binding declares, and BR.viewModel is that
        // id.
        assertTrue(binding.setVariable(BR.viewModel, vm));
        assertSame(vm, binding.getViewModel());
        // inflate must produce exactly the generated class, with no subclass or substitute.
        assertSame(ActivitySecondBinding.class, ActivitySecondBinding.inflate(inflater, null, false).getClass());
    }

    @Test
    public void fragmentOneBindingHoldsItsRootAndViewModel() {
        View view = inflater.inflate(R.layout.fragment_one, null);
        FragmentOneBinding binding = FragmentOneBinding.bind(view);
        assertSame(view, binding.getRoot());
        assertSame(binding, DataBindingUtil.getBinding(view));
        OneFragmentVM vm = new OneFragmentVM();
        assertTrue(binding.setVariable(BR.viewModel, vm));
        assertSame(vm, binding.getViewModel());
        assertSame(FragmentOneBinding.class, FragmentOneBinding.inflate(inflater, null, false).getClass());
    }

    @Test
    public void fragmentTwoBindingHoldsItsRootAndViewModel() {
        View view = inflater.inflate(R.layout.fragment_two, null);
        FragmentTwoBinding binding = FragmentTwoBinding.bind(view);
        assertSame(view, binding.getRoot());
        assertSame(binding, DataBindingUtil.getBinding(view));
        TwoFragmentVM vm = new TwoFragmentVM();
        assertTrue(binding.setVariable(BR.viewModel, vm));
        assertSame(vm, binding.getViewModel());
        assertSame(FragmentTwoBinding.class, FragmentTwoBinding.inflate(inflater, null, false).getClass());
    }

    /** A fresh binding of each layout, made through DataBindingUtil as the layout's tag asks. */
    private ViewDataBinding[] bindings() {
        // Each call reads the root's tag, for example "layout/fragment_one_0". It maps that tag to
        // R.layout.fragment_one through DataBinderMapper.getLayoutId, then builds a
        // FragmentOneBinding.
        return new ViewDataBinding[] {
                DataBindingUtil.bind(inflater.inflate(R.layout.activity_second, null)),
                DataBindingUtil.bind(inflater.inflate(R.layout.fragment_one, null)),
                DataBindingUtil.bind(inflater.inflate(R.layout.fragment_two, null))};
    }

    @Test
    public void setVariableRefusesOtherIdsAndThrowsOnOtherTypes() throws Exception {
        for (ViewDataBinding binding : bindings()) {
            // BR._all is not a declared variable, so the binding refuses it even when the value's
            // type would match.
            assertFalse(binding.setVariable(BR._all, new SecondActivityVM()));
            // One past BR.viewModel is past the end of the BR ids, so no binding knows it.
            assertFalse(binding.setVariable(BR.viewModel + 1, new OneFragmentVM()));
            // The refused calls left nothing set. Reflection is used because the three bindings
            // share no typed getter.
            assertNull(binding.getClass().getMethod("getViewModel").invoke(binding));
            // A declared id with a value of the wrong type is cast and throws; it does not return
            // false.
            assertThrows(ClassCastException.class, () -> binding.setVariable(BR.viewModel, "model"));
        }
    }

    @Test
    public void bindRejectsViewsOfOtherLayouts() {
        View frame = inflater.inflate(R.layout.activity_second, null);
        View one = inflater.inflate(R.layout.fragment_one, null);
        // A root whose tag names another layout makes bind throw instead of returning a binding.
        assertThrows(RuntimeException.class, () -> ActivitySecondBinding.bind(one));
        assertThrows(RuntimeException.class, () -> FragmentOneBinding.bind(frame));
        assertThrows(RuntimeException.class, () -> FragmentTwoBinding.bind(one));
        // A bare view has no layout tag, so DataBindingUtil cannot pick a binding and rejects it.
        assertThrows(IllegalArgumentException.class, () -> DataBindingUtil.bind(new View(RuntimeEnvironment.getApplication())));
    }

    @Test
    public void newBindingsArePendingUntilExecuted() {
        for (ViewDataBinding binding : bindings()) {
            // A new binding always starts with a rebind queued; executePendingBindings runs it at
            // once and clears the flag.
            assertTrue(binding.hasPendingBindings());
            binding.executePendingBindings();
            assertFalse(binding.hasPendingBindings());
        }
    }
}
