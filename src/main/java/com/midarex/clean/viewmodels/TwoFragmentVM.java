/*
 * Has no members; FragmentTwoBinding accepts it as its viewModel variable.
 */
package com.midarex.clean.viewmodels;

import android.arch.lifecycle.ViewModel;

public class TwoFragmentVM extends ViewModel {
}
