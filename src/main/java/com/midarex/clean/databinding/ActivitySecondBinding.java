/*
 * Binds the activity_second layout, whose root FrameLayout is exposed as container, to a
 * SecondActivityVM. Instances come from the static inflate and bind factories, and bind accepts
 * only a view carrying the expected layout tag. mDirtyFlags tracks pending work: invalidateAll
 * sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings only tests it.
 * The view model is stored and returned but never read into any view.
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
import android.widget.FrameLayout;

import com.midarex.clean.BR;
import com.midarex.clean.R;
import com.midarex.clean.viewmodels.SecondActivityVM;

public class ActivitySecondBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts as -1, but the constructor's invalidateAll replaces it with 2 before construction
     * finishes.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout container;
    @Nullable
    private SecondActivityVM mViewModel;

    public ActivitySecondBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One bound view is collected, and slot 0 holds the FrameLayout cast into container.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.container = (FrameLayout)bindings[0];
        this.container.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 2 is the only dirty bit set here, and any non-zero value makes hasPendingBindings
            // true.
            this.mDirtyFlags = 2L;
        }

        // Called outside the lock, which guards only mDirtyFlags.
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
            // The cast throws ClassCastException for a wrong type, and null is accepted and clears
            // the view model.
            this.setViewModel((SecondActivityVM)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable SecondActivityVM viewModel) {
        // Only assigns the field and sets no dirty bit, so no rebind is scheduled.
        this.mViewModel = viewModel;
    }

    @Nullable
    public SecondActivityVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change ever triggers a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, and no view is touched.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivitySecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_second, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the result through bind.
        return bind(inflater.inflate(R.layout.activity_second, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySecondBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySecondBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // equals is called on the literal, so a null tag is also rejected.
        if (!"layout/activity_second_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivitySecondBinding(bindingComponent, view);
        }
    }
}
