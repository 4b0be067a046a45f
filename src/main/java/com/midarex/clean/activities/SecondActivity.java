/*
 * Sets up the second screen: it inflates the layout through data binding, gets a SecondActivityVM
 * scoped to this activity, and passes it to the binding.
 */
package com.midarex.clean.activities;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.midarex.clean.R;
import com.midarex.clean.databinding.ActivitySecondBinding;
import com.midarex.clean.viewmodels.SecondActivityVM;

public class SecondActivity extends AppCompatActivity {


    private ActivitySecondBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets the activity content and returns the binding generated for that layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_second);

        // Create the ViewModel
        SecondActivityVM vm = ViewModelProviders.of(this).get(SecondActivityVM.class);

        // The binding only stores this reference, because its executeBindings reads nothing from
        // the view model.
        binding.setViewModel(vm);
    }
}
