/*
 * Binds the fragment_two layout, whose root RelativeLayout is held privately in mboundView0, to a
 * TwoFragmentVM. Construction goes through the inflate and bind factories, and bind rejects a view
 * whose tag is not this layout's marker. mDirtyFlags is set by invalidateAll together with a
 * rebind request, cleared by executeBindings, and read by hasPendingBindings. The stored view
 * model is returned by getViewModel but bound to no view.
 */
package com.midarex.clean.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.midarex.clean.BR;
import com.midarex.clean.R;
import com.midarex.clean.viewmodels.TwoFragmentVM;

public class FragmentTwoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Begins at -1, then the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private TwoFragmentVM mViewModel;

    public FragmentTwoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One view is mapped, with the RelativeLayout in slot 0.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 2 is the sole dirty bit, and hasPendingBindings treats any non-zero value as
            // pending.
            this.mDirtyFlags = 2L;
        }

        // Kept outside the synchronized block, which protects only mDirtyFlags.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and stores nothing.
        if (BR.viewModel == variableId) {
            // A mismatched type throws ClassCastException, and null is stored as no view model.
            this.setViewModel((TwoFragmentVM)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable TwoFragmentVM viewModel) {
        // Plain assignment that schedules no rebind.
        this.mViewModel = viewModel;
    }

    @Nullable
    public TwoFragmentVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables exist, so changes never cause a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared, and views stay as inflated.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_two, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and then passed to bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_two, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTwoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // With equals called on the literal, a null tag is rejected as well.
        if (!"layout/fragment_two_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentTwoBinding(bindingComponent, view);
        }
    }
}
